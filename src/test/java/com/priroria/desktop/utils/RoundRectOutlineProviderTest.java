package com.priroria.desktop.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoundRectOutlineProviderTest {
    @Test
    public void outlineIsTheViewBoundsWithTheGivenRadius() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 120, 80);
        view.setOutlineProvider(new RoundRectOutlineProvider(12f));
        view.setClipToOutline(true);

        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        Rect rect = new Rect();
        outline.getRect(rect);
        assertEquals(new Rect(0, 0, 120, 80), rect);
        assertEquals(12f, outline.getRadius(), 0f);
    }
}
