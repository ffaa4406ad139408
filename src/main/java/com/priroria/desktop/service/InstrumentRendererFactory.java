package com.priroria.desktop.service;

import android.content.Context;

import com.priroria.desktop.service.instrument.InstrumentCombinedEnergyConsumptionRenderer;
import com.priroria.desktop.service.instrument.InstrumentEnergyConsumptionRenderer;
import com.priroria.desktop.service.instrument.InstrumentLyricsRenderer;
import com.priroria.desktop.service.instrument.InstrumentRotatingSpeedRenderer;
import com.priroria.desktop.service.instrument.InstrumentTrafficLightRenderer;
import com.priroria.desktop.service.instrument.InstrumentTyreRenderer;

import kotlin.jvm.functions.Function0;

public final class InstrumentRendererFactory implements Function0 {
  public final int type;
  public final Context context;
  public final InstrumentViewManager manager;

  public InstrumentRendererFactory(Context context, InstrumentViewManager manager, int i) {
    this.type = i;
    this.context = context;
    this.manager = manager;
  }

  @Override
  public final Object invoke() {
    switch (type) {
      case 0:
        return new InstrumentEnergyConsumptionRenderer(context, manager.getAdbHelper(), InstrumentEnergyConsumptionRenderer.EnergyType.ELEC);
      case 1:
        Object unitKwh = InstrumentCombinedEnergyConsumptionRenderer.UNIT_KWH;
        return new InstrumentCombinedEnergyConsumptionRenderer(context, manager.getAdbHelper());
      case 2:
        return new InstrumentTrafficLightRenderer(context, manager.getAdbHelper());
      case 3:
        return new InstrumentLyricsRenderer(context, manager.getAdbHelper());
      case 4:
        return new InstrumentRotatingSpeedRenderer(context, manager.getAdbHelper(), InstrumentRotatingSpeedRenderer.SpeedType.ENGINE);
      case 5:
        return new InstrumentRotatingSpeedRenderer(context, manager.getAdbHelper(), InstrumentRotatingSpeedRenderer.SpeedType.MOTOR);
      case 6:
        return new InstrumentTyreRenderer(context, manager.getAdbHelper());
      default:
        return new InstrumentEnergyConsumptionRenderer(context, manager.getAdbHelper(), InstrumentEnergyConsumptionRenderer.EnergyType.FUEL);
    }
  }
}
