package com.priroria.desktop.utils;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.ui.fragment.ResourceProvider;
import java.util.LinkedHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class IconRegistry {
    public static final String marker = StringDecoder.decode(new byte[]{});

    public static final IconRegistry INSTANCE = new IconRegistry();

    // Decoded key -> drawable resource id
    public static final LinkedHashMap iconIds = MapsKt.linkedMapOf(
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231133),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231125),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231127),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231126),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231128),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231129),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231158),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231156),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231132),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231154),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231130),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231131),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231155),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231157),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231124),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231123),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231122),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231246),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231120),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231322),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231300),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231321),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231223),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231242),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231058),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231057),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231134),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231140),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231352),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231355),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231167),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231185),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231338),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231135),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231085),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231166),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231137),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231307),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231289),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231314),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231191),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231119),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231288),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231136),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231161),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231416),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231162),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231121),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231184),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231358),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231336),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231344),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231420),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231339),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231183),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231351),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231353),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231357),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231418),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231181),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231114),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231219),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231048),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231076),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231205),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231077),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231105),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231232),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231261),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231215),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231195),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231091),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231209),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231096),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231200),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231199),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231110),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231107),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231255),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231257),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231263),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231171),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231249),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231221),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231138),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231225),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231285),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231253),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231267),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231236),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231228),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231230),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231179),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231251),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231217),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231213),
        TuplesKt.to(StringDecoder.decode(new byte[]{}), 2131231337)
    );

    public static final Lazy lazyIcons = LazyKt.lazy(new ResourceProvider(4));

    // True when the string is non-blank and matches the marker
    public static boolean containsMarker(String str) {
        return str != null && !StringsKt.isBlank(str) && StringsKt.startsWith(str, marker, false);
    }

}
