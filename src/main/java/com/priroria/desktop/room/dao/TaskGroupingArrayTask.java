package com.priroria.desktop.room.dao;

import com.priroria.desktop.room.TaskGroupingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs one of the {@link TasksGroupDao_Impl} array operations on a connection, chosen by {@code kind}. */
public final class TaskGroupingArrayTask implements Function1 {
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
            return Unit.INSTANCE;
         }
         default: {
            TaskGroupingData[] array = this.array;
            v0.a_2 sqlConnection = (v0.a_2) connection;
            TasksGroupDao_Impl.deleteGroups(this.dao, array, sqlConnection);
            return Unit.INSTANCE;
         }
      }
   }
}
