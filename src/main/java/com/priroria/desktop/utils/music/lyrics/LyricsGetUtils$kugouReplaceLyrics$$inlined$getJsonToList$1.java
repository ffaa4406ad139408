package com.priroria.desktop.utils.music.lyrics;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LyricsGetUtils$kugouReplaceLyrics$$inlined$getJsonToList$1 extends TypeToken<List<String>> {
}
