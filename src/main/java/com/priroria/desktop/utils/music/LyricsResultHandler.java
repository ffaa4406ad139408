package com.priroria.desktop.utils.music;

import com.priroria.desktop.data.LyricsQuery;
import com.priroria.desktop.data.LyricsResult;
import com.priroria.desktop.data.MusicData;

import kotlin.jvm.functions.Function3;

public final class LyricsResultHandler implements Function3 {
   public final MusicTracker owner;
   public final String musicKey;
   public final MusicData musicData;

   public LyricsResultHandler(MusicTracker owner, String musicKey, MusicData musicData) {
      this.owner = owner;
      this.musicKey = musicKey;
      this.musicData = musicData;
   }

   @Override
   public final Object invoke(Object queryValue, Object resultValue, Object flagValue) {
      LyricsQuery query = (LyricsQuery) queryValue;
      LyricsResult result = (LyricsResult) resultValue;
      boolean booleanValue = (Boolean) flagValue;
      return LyricsFetcher.fetchLyrics(this.owner, this.musicKey, this.musicData, query, result, booleanValue);
   }
}
