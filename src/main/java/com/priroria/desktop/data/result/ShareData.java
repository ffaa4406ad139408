package com.priroria.desktop.data.result;

import java.io.Serializable;

public final class ShareData implements Serializable {

    /**
     * 任务名称
     */
    private String name;

    /**
     * 任务id
     */
    private String taskId;

    /**
     * 任务分享码
     */
    private String taskShareCode;

    public final String getName() {
        return name;
    }

    public final String getTaskId() {
        return taskId;
    }

    public final String getTaskShareCode() {
        return taskShareCode;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public final void setTaskShareCode(String taskShareCode) {
        this.taskShareCode = taskShareCode;
    }
}
