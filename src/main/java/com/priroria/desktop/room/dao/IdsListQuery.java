package com.priroria.desktop.room.dao;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.room.CustomVariables;
import com.priroria.desktop.room.MusicInformation;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/** Runs a query bound to a list of ids and reads every row into a list, chosen by {@code kind}. */
public final class IdsListQuery implements Function1 {
   public final int kind;
   public final String sql;
   public final int[] ids;

   public IdsListQuery(String sql, int[] ids, int kind) {
      this.kind = kind;
      this.sql = sql;
      this.ids = ids;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         switch (this.kind) {
            case 0: {
               int[] ids = this.ids;
               v0.c_2 statement = ((v0.a_2) connection).a0(this.sql);
               ArrayList<CustomVariables> list;
               try {
                  int argIndex = 1;
                  for (int id : ids) {
                     statement.e(argIndex, id);
                     argIndex++;
                  }
                  int column0 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column1 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column2 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column3 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  list = new ArrayList<>();
                  while (statement.S()) {
                     String value0 = statement.isNull(column0) ? null : statement.l(column0);
                     String value1 = statement.isNull(column1) ? null : statement.l(column1);
                     String value2 = statement.isNull(column2) ? null : statement.l(column2);
                     Integer flagValue = statement.isNull(column3) ? null : (int) statement.getLong(column3);
                     Boolean flag = null;
                     if (flagValue != null) {
                        flag = flagValue.intValue() != 0;
                     }
                     list.add(new CustomVariables(value0, value1, value2, flag));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
            default: {
               int[] ids = this.ids;
               v0.c_2 statement = ((v0.a_2) connection).a0(this.sql);
               ArrayList<MusicInformation> list;
               try {
                  int argIndex = 1;
                  for (int id : ids) {
                     statement.e(argIndex, id);
                     argIndex++;
                  }
                  int column0 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column1 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column2 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column3 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column4 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column5 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column6 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column7 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column8 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column9 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column10 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column11 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  list = new ArrayList<>();
                  while (statement.S()) {
                     String value0 = statement.isNull(column0) ? null : statement.l(column0);
                     String value1 = statement.isNull(column1) ? null : statement.l(column1);
                     String value2 = statement.isNull(column2) ? null : statement.l(column2);
                     String value3 = statement.isNull(column3) ? null : statement.l(column3);
                     String value4 = statement.isNull(column4) ? null : statement.l(column4);
                     String value5 = statement.isNull(column5) ? null : statement.l(column5);
                     String value6 = statement.isNull(column6) ? null : statement.l(column6);
                     String value7 = statement.isNull(column7) ? null : statement.l(column7);
                     String value8 = statement.isNull(column8) ? null : statement.l(column8);
                     int value9 = (int) statement.getLong(column9);
                     long value10 = statement.getLong(column10);
                     String value11 = statement.isNull(column11) ? null : statement.l(column11);
                     list.add(new MusicInformation(value0, value1, value2, value3, value4, value5, value6,
                           value7, value8, value9, value10, value11));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /** Rethrows any throwable without declaring it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
