package com.priroria.desktop.room.dao;

import com.priroria.desktop.room.TaskGroupingData;

import r4.v_2;

/** Runs one of the {@link TasksGroupDao_Impl} array operations on a connection, chosen by {@code kind}. */
public final class TaskGroupingArrayTask implements E4.l_2 {
   public final int kind;
   public final TasksGroupDao_Impl dao;
   public final TaskGroupingData[] array;

   public TaskGroupingArrayTask(TasksGroupDao_Impl impl, TaskGroupingData[] array, int kind) {
      this.kind = kind;
      this.dao = impl;
      this.array = array;
   }

   @Override
   public final Object invoke(Object connection) {
      switch (this.kind) {
         case 0: {
            TaskGroupingData[] array = this.array;
            v0.a_2 sqlConnection = (v0.a_2) connection;
            TasksGroupDao_Impl.insertGroups(this.dao, array, sqlConnection);
            return v_2.a;
         }
         default: {
            TaskGroupingData[] array = this.array;
            v0.a_2 sqlConnection = (v0.a_2) connection;
            TasksGroupDao_Impl.deleteGroups(this.dao, array, sqlConnection);
            return v_2.a;
         }
      }
   }
}
