package com.priroria.desktop.room.dao;

import com.priroria.desktop.room.CustomVariables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs one of the {@link CustomVariablesDao_Impl} array operations on a connection, chosen by {@code kind}. */
public final class CustomVariablesArrayTask implements Function1 {
   public final int kind;
   public final CustomVariablesDao_Impl dao;
   public final CustomVariables[] array;

   public CustomVariablesArrayTask(CustomVariablesDao_Impl impl, CustomVariables[] array, int kind) {
      this.kind = kind;
      this.dao = impl;
      this.array = array;
   }

   @Override
   public final Object invoke(Object connection) {
      switch (this.kind) {
         case 0: {
            CustomVariables[] array = this.array;
            v0.a_2 sqlConnection = (v0.a_2) connection;
            CustomVariablesDao_Impl.insertVariables(this.dao, array, sqlConnection);
            return Unit.INSTANCE;
         }
         default: {
            CustomVariables[] array = this.array;
            v0.a_2 sqlConnection = (v0.a_2) connection;
            CustomVariablesDao_Impl.deleteVariables(this.dao, array, sqlConnection);
            return Unit.INSTANCE;
         }
      }
   }
}
