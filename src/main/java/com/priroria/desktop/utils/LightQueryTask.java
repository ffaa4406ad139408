package com.priroria.desktop.utils;

import com.priroria.desktop.StringDecoder;
import com.xlsyn.light.LightHandler;
import com.xlsyn.light.bean.GuideInfoResult;
import com.xlsyn.light.bean.LightInfoResult;

import app.tasks.StringFormatter;

public final class LightQueryTask implements Runnable {
    public final CoreHolder controller;
    public final long requestId;
    public final int taskType;

    public LightQueryTask(CoreHolder coreHolder, long j, int i) {
        this.taskType = i;
        this.controller = coreHolder;
        this.requestId = j;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                CoreHolder controller = this.controller;
                long requestId = this.requestId;
                // Only query while active and while this is still the latest request
                if (controller.isActive && requestId == controller.currentRequestId) {
                    try {
                        GuideInfoResult guideInfo = LightHandler.getInstance().nativeGetGuideInfo();
                        LightInfoResult lightInfo = LightHandler.getInstance().nativeGetLightInfo();
                        controller.handler.post(new LightResultTask(controller, requestId, guideInfo, lightInfo, 0));
                    } catch (Throwable e) {
                        StringFormatter.logThrowable("queryTrafficLight Throwable=",
                                StringDecoder.decode(new byte[]{}), e);
                        CoreHolder.onQueryFailed(controller, requestId);
                    }
                }
            } return;
            default: {
                TrafficLightInitTask.runCleanupOnFailure(controller, requestId);
            } return;

        }
    }
}
