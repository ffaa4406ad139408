package com.priroria.desktop.service;

import android.content.Context;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.service.instrument.InstrumentCombinedEnergyConsumptionRenderer;
import com.priroria.desktop.service.instrument.InstrumentEnergyConsumptionRenderer;
import com.priroria.desktop.service.instrument.InstrumentLyricsRenderer;
import com.priroria.desktop.service.instrument.InstrumentRenderer;
import com.priroria.desktop.service.instrument.InstrumentRotatingSpeedRenderer;
import com.priroria.desktop.service.instrument.InstrumentTrafficLightRenderer;
import com.priroria.desktop.service.instrument.InstrumentTyreRenderer;
import com.priroria.desktop.utils.instrument.InstrumentConfig;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class InstrumentServiceFactory implements Function0 {
  public final int type;
  public final Object source;

  public InstrumentServiceFactory(Object obj, int i) {
    this.type = i;
    this.source = obj;
  }

  @Override
  public final Object invoke() {
    switch (type) {
      case 0:
        InstrumentViewManager mgr = (InstrumentViewManager) source;
        List<InstrumentRenderer> renderers = CollectionsKt.listOf(new InstrumentRenderer[]{
                (InstrumentTrafficLightRenderer) mgr.trafficLightRenderer.getValue(),
                (InstrumentLyricsRenderer) mgr.lyricsRenderer.getValue(),
                (InstrumentRotatingSpeedRenderer) mgr.engineSpeedRenderer.getValue(),
                (InstrumentRotatingSpeedRenderer) mgr.motorSpeedRenderer.getValue(),
                (InstrumentTyreRenderer) mgr.tyreRenderer.getValue(),
                (InstrumentEnergyConsumptionRenderer) mgr.elecConsumptionRenderer.getValue(),
                (InstrumentEnergyConsumptionRenderer) mgr.consumption100KmRenderer.getValue(),
                (InstrumentCombinedEnergyConsumptionRenderer) mgr.electricConsumptionRenderer.getValue()
        });
        int cap = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(renderers, 10));
        if (cap < 16) cap = 16;
        LinkedHashMap<Integer, InstrumentRenderer> map = new LinkedHashMap<Integer, InstrumentRenderer>(cap);
        for (InstrumentRenderer r : renderers) {
          map.put(r.getViewType(), r);
        }
        return map;
      case 1:
        return new InstrumentConfig((Context) source, StringDecoder.decode(new byte[]{}));
      default:
        int svcTag = KeepAliveBaseService.initMarker;
        return new InstrumentViewManager((KeepAliveBaseService) source);
    }
  }
}
