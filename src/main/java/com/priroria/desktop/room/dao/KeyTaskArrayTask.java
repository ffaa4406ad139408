package com.priroria.desktop.room.dao;

import com.priroria.desktop.room.KeyTaskData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs one of the {@link KeyTaskDao_Impl} array operations on a connection, chosen by {@code kind}. */
public final class KeyTaskArrayTask implements Function1 {
   public final int kind;
   public final KeyTaskDao_Impl dao;
   public final KeyTaskData[] array;

   public KeyTaskArrayTask(KeyTaskDao_Impl impl, KeyTaskData[] array, int kind) {
      this.kind = kind;
      this.dao = impl;
      this.array = array;
   }

   @Override
   public final Object invoke(Object connection) {
      switch (this.kind) {
         case 0: {
            KeyTaskData[] array = this.array;
            v0.a_2 sqlConnection = (v0.a_2) connection;
            KeyTaskDao_Impl.insertTasks(this.dao, array, sqlConnection);
            return Unit.INSTANCE;
         }
         case 1: {
            KeyTaskData[] array = this.array;
            v0.a_2 sqlConnection = (v0.a_2) connection;
            KeyTaskDao_Impl.updateTasks(this.dao, array, sqlConnection);
            return Unit.INSTANCE;
         }
         default: {
            KeyTaskData[] array = this.array;
            v0.a_2 sqlConnection = (v0.a_2) connection;
            KeyTaskDao_Impl.deleteTasks(this.dao, array, sqlConnection);
            return Unit.INSTANCE;
         }
      }
   }
}
