package com.priroria.desktop.room.dao;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.room.TripRecord;
import kotlin.jvm.functions.Function1;

/** Runs a statement bound to a trip record id: kind 0 only executes it, others read one record. */
public final class TripRecordIdTask implements Function1 {
   public final int kind;
   public final long id;

   public TripRecordIdTask(long id, int kind) {
      this.kind = kind;
      this.id = id;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         switch (this.kind) {
            case 0: {
               long id = this.id;
               v0.c_2 statement = ((v0.a_2) connection).a0(StringDecoder.decode(new byte[]{}));
               try {
                  statement.e(1, id);
                  statement.S();
               } finally {
                  statement.close();
               }
               return null;
            }
            default: {
               long id = this.id;
               v0.c_2 statement = ((v0.a_2) connection).a0(StringDecoder.decode(new byte[]{}));
               TripRecord result;
               try {
                  statement.e(1, id);
                  int column0 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column1 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column2 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column3 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column4 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column5 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column6 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  int column7 = androidx.room.util.a_2.d(statement, StringDecoder.decode(new byte[]{}));
                  result = null;
                  if (statement.S()) {
                     long value0 = statement.getLong(column0);
                     Long value1 = statement.isNull(column1) ? null : Long.valueOf(statement.getLong(column1));
                     long value2 = statement.getLong(column2);
                     long value3 = statement.getLong(column3);
                     long value4 = statement.getLong(column4);
                     double value5 = statement.getDouble(column5);
                     double value6 = statement.getDouble(column6);
                     String value7 = statement.isNull(column7) ? null : statement.l(column7);
                     result = new TripRecord(value0, value1, value2, value3, value4, value5, value6, value7);
                  }
               } finally {
                  statement.close();
               }
               return result;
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
