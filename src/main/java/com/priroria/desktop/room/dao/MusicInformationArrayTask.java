package com.priroria.desktop.room.dao;

import com.priroria.desktop.room.MusicInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs one of the {@link MusicInformationDao_Impl} array operations on a connection, chosen by {@code kind}. */
public final class MusicInformationArrayTask implements Function1 {
   public final int kind;
   public final MusicInformationDao_Impl dao;
   public final MusicInformation[] array;

   public MusicInformationArrayTask(MusicInformationDao_Impl impl, MusicInformation[] array, int kind) {
      this.kind = kind;
      this.dao = impl;
      this.array = array;
   }

   @Override
   public final Object invoke(Object connection) {
      switch (this.kind) {
         case 0: {
            MusicInformation[] array = this.array;
            v0.a_2 sqlConnection = (v0.a_2) connection;
            MusicInformationDao_Impl.insertInformationArray(this.dao, array, sqlConnection);
            return Unit.INSTANCE;
         }
         default: {
            MusicInformation[] array = this.array;
            v0.a_2 sqlConnection = (v0.a_2) connection;
            MusicInformationDao_Impl.deleteInformationArray(this.dao, array, sqlConnection);
            return Unit.INSTANCE;
         }
      }
   }
}
