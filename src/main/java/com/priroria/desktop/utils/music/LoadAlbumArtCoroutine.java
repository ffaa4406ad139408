// Loads the cover at an image address (a track's MusicData.albumImgUrl, or a looked-up address) with Glide and hands it to MusicTracker as
// the album cover, unless the track changed meanwhile (its lyrics key is no longer [key]).
package com.priroria.desktop.utils.music;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LoadAlbumArtCoroutine extends SuspendLambda implements Function1<Object, Object> {
   final String url;
   final MusicTracker tracker;
   final String key;
   int label;

   public LoadAlbumArtCoroutine(String url, MusicTracker tracker, String key, Continuation<? super LoadAlbumArtCoroutine> continuation) {
      super(1, (Continuation) continuation);
      this.url = url;
      this.tracker = tracker;
      this.key = key;
   }

   @Override
   public final Continuation create(Continuation<?> continuation) {
      return new LoadAlbumArtCoroutine(this.url, this.tracker, this.key, (Continuation) continuation);
   }

   @Override
   public Object invoke(Object continuation) {
      return invoke((Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            try {
               Context context = App.Companion.getAppContext();
               Bitmap bitmap = Glide.with(context).asBitmap().load(this.url).submit().get();
               if (this.key.equals(this.tracker.getLyricsKey())) {
                  MusicTracker.saveAlbumBitmap(bitmap, StringDecoder.decode(new byte[]{}));
               }
            } catch (Throwable e) {
            }
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
      }
   }

   public final Object invoke(Continuation<? super Unit> continuation) {
      return ((LoadAlbumArtCoroutine) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
