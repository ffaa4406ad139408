package com.priroria.desktop.room.dao;

import com.priroria.desktop.room.KeyTaskData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs one of the {@link KeyTaskDao_Impl} single-task operations on a connection, chosen by {@code kind}. */
public final class KeyTaskTask implements Function1 {
   public final int kind;
   public final KeyTaskDao_Impl dao;
   public final KeyTaskData task;

   public KeyTaskTask(KeyTaskDao_Impl impl, KeyTaskData task, int kind) {
      this.kind = kind;
      this.dao = impl;
      this.task = task;
   }

   @Override
   public final Object invoke(Object connection) {
      switch (this.kind) {
         case 0: {
            KeyTaskData task = this.task;
            v0.a_2 sqlConnection = (v0.a_2) connection;
            KeyTaskDao_Impl.insertTask(this.dao, task, sqlConnection);
            return Unit.INSTANCE;
         }
         default: {
            KeyTaskData task = this.task;
            v0.a_2 sqlConnection = (v0.a_2) connection;
            KeyTaskDao_Impl.deleteTask(this.dao, task, sqlConnection);
            return Unit.INSTANCE;
         }
      }
   }
}
