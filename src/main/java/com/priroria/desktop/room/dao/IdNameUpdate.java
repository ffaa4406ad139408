package com.priroria.desktop.room.dao;

import com.priroria.desktop.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Executes a statement bound to an id and a nullable name. */
public final class IdNameUpdate implements Function1 {
   public final long id;
   public final String name;

   public IdNameUpdate(long id, String name) {
      this.id = id;
      this.name = name;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         long id = this.id;
         v0.c_2 statement = ((v0.a_2) connection).a0(StringDecoder.decode(new byte[]{}));
         try {
            statement.e(1, id);
            String name = this.name;
            if (name == null) {
               statement.a(2);
            } else {
               statement.J(2, name);
            }
            statement.S();
         } finally {
            statement.close();
         }
         return Unit.INSTANCE;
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
