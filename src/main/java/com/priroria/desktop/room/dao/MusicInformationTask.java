package com.priroria.desktop.room.dao;

import com.priroria.desktop.room.MusicInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs one of the {@link MusicInformationDao_Impl} single-entry operations on a connection, chosen by {@code kind}. */
public final class MusicInformationTask implements Function1 {
   public final int kind;
   public final MusicInformationDao_Impl dao;
   public final MusicInformation value;

   public MusicInformationTask(MusicInformationDao_Impl impl, MusicInformation value, int kind) {
      this.kind = kind;
      this.dao = impl;
      this.value = value;
   }

   @Override
   public final Object invoke(Object connection) {
      switch (this.kind) {
         case 0: {
            MusicInformation value = this.value;
            v0.a_2 sqlConnection = (v0.a_2) connection;
            MusicInformationDao_Impl.insertInformation(this.dao, value, sqlConnection);
            return Unit.INSTANCE;
         }
         default: {
            MusicInformation value = this.value;
            v0.a_2 sqlConnection = (v0.a_2) connection;
            MusicInformationDao_Impl.deleteInformation(this.dao, value, sqlConnection);
            return Unit.INSTANCE;
         }
      }
   }
}
