package com.priroria.desktop.data.result;

import java.io.Serializable;

public final class TaskDataService implements Serializable {

    /**
     * 分组id
     */
    private String groupId;

    /**
     * 分组名称
     */
    private String groupName;

    /**
     * 任务表id
     */
    private long id;

    /**
     * 任务名称
     */
    private String name;

    /**
     * 任务id
     */
    private String taskId;

    /**
     * 任务数据
     */
    private String taskJson;

    /**
     * 任务分享码
     */
    private String taskShareCode;

    public final String getGroupId() {
        return groupId;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getTaskId() {
        return taskId;
    }

    public final String getTaskJson() {
        return taskJson;
    }

    public final String getTaskShareCode() {
        return taskShareCode;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public final void setTaskJson(String taskJson) {
        this.taskJson = taskJson;
    }

    public final void setTaskShareCode(String taskShareCode) {
        this.taskShareCode = taskShareCode;
    }
}
