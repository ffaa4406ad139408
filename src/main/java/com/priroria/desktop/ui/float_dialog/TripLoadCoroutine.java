package com.priroria.desktop.ui.float_dialog;

import android.os.SystemClock;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.room.TripRecord;
import com.priroria.desktop.room.dao.TripRecordDao;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.vehicle.EnergyTripRepository;
import com.priroria.desktop.vehicle.TripHistory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.UiUtils;

public final class TripLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    int label;
    final int $requestId;
    final int $sessionId;
    final FloatMenuDialog owner;
    final ConstraintLayout attachedRoot;
    final long requestStartedAt;

    public TripLoadCoroutine(ConstraintLayout attachedRoot, long requestStartedAt, FloatMenuDialog owner, int $sessionId, int $requestId, kotlin.coroutines.Continuation<? super TripLoadCoroutine> completion) {
        super(1, (kotlin.coroutines.Continuation) completion);
        this.attachedRoot = attachedRoot;
        this.requestStartedAt = requestStartedAt;
        this.owner = owner;
        this.$sessionId = $sessionId;
        this.$requestId = $requestId;
    }

    public static void deliverResult(FloatMenuDialog owner, int sessionId, int requestId, Object tripsResult) {
        handleTripResult(owner, sessionId, requestId, tripsResult);
    }

    private static final void handleTripResult(FloatMenuDialog this$0, int sessionId, int requestId, Object tripsResult) {
        // Results from an older request or a closed dialog are dropped
        if (!this$0.active || sessionId != this$0.sessionId || requestId != this$0.requestId) {
            EnergyTripRepository.logMessage(EnergyTripRepository.INSTANCE, "UI ignore stale trip result: requestId=" + requestId + ", current=" + this$0.requestId);
            return;
        }
        EnergyTripRepository.logMessage(EnergyTripRepository.INSTANCE, StringDecoder.decode(new byte[]{}));
        Throwable failure = tripsResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) tripsResult).exception : null;
        StatusPanel statusView = this$0.statusView;
        if (failure == null) {
            List trips = (List) tripsResult;
            String statusText = trips.isEmpty() ? UiUtils.getLocalizedString(R.string.trip_loaded_empty) : UiUtils.getFormattedString(R.string.trip_loaded_count, trips.size());
            statusView.setStatus(0, statusText);
            ArrayList displayItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(trips, 10));
            for (Iterator it = trips.iterator(); it.hasNext(); ) {
                TripHistory item = (TripHistory) it.next();
                // Timestamps below 10^10 are in seconds, larger ones in milliseconds
                long divisor = item.startTime < 10000000000L ? 1L : 1000L;
                long history = item.durationSeconds;
                long end = item.endTime;
                if (history <= 0) {
                    long start2 = item.startTime;
                    history = (end - start2) / divisor;
                }
                String startText = EnergyTripRepository.formatTime(item.startTime);
                String endText = EnergyTripRepository.formatTime(item.endTime);
                Double distance = item.distanceKm;
                long seconds = history < 0 ? 0L : history;
                long minutes = seconds / 60;
                long hours = minutes / 60;
                long minutes4 = minutes % 60;
                String duration = hours > 0 ? UiUtils.getFormattedString(R.string.trip_duration_hours, Long.valueOf(hours), Long.valueOf(minutes4)) : UiUtils.getFormattedString(R.string.trip_duration_minutes, Long.valueOf(minutes4));
                displayItems.add(UiUtils.getFormattedString(R.string.trip_item_format, startText, endText, distance, duration, Double.valueOf(item.electricity)));
            }
            this$0.resultsAdapter.update(displayItems);
            return;
        }
        String message = failure.getMessage();
        if (message == null) {
            message = "";
        }
        statusView.setStatus(0, UiUtils.getFormattedString(R.string.trip_loading_failed, message));
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation<?> completion) {
        return new TripLoadCoroutine(this.attachedRoot, this.requestStartedAt, this.owner, this.$sessionId, this.$requestId, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((kotlin.coroutines.Continuation) obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        kotlin.ResultKt.throwOnFailure(obj);
        EnergyTripRepository energyTripRepository = EnergyTripRepository.INSTANCE;
        Thread currentThread = Thread.currentThread();
        EnergyTripRepository.logMessage(energyTripRepository, "worker begin: thread=" + currentThread.getName());
        Object tripsResult;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            Object fetched = energyTripRepository.fetchOfficialTrips(Math.max(100, 1000));
            if (!(fetched instanceof kotlin.Result.Failure)) {
                List fetchedTrips = (List) fetched;
                Iterator iterator = fetchedTrips.iterator();
                while (iterator.hasNext()) {
                    EnergyTripRepository.saveTrip((TripHistory) iterator.next());
                }
                EnergyTripRepository.finishImport();
                EnergyTripRepository.logEvent("official import complete: rows=" + fetchedTrips.size(), null);
            }
            Throwable fetchFailure = fetched instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) fetched).exception : null;
            if (fetchFailure != null) {
                if (EnergyTripRepository.isAuthError(fetchFailure)) {
                    KvStore.putInt(2, EnergyTripRepository.authStateKey);
                    EnergyTripRepository.logEvent(StringDecoder.decode(new byte[]{}), fetchFailure);
                    if (EnergyTripRepository.isSet(EnergyTripRepository.autoRetryKey)) {
                        energyTripRepository.retryAuth();
                    }
                } else {
                    EnergyTripRepository.logEvent(StringDecoder.decode(new byte[]{}), fetchFailure);
                }
            }
            // The list shown is always read back from the local database
            Iterable latest = ((TripRecordDao) EnergyTripRepository.tripDaoLazy.getValue()).getLatest(100);
            ArrayList records = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(latest, 10));
            for (TripRecord record : (Iterable<TripRecord>) latest) {
                records.add(new TripHistory(record.getStartTime(), record.getEndTime(),
                        record.getDurationSeconds(), record.getDistanceKm(), record.getElectricityKwh(),
                        record.getSource(), record.getOfficialId()));
            }
            tripsResult = records;
        } catch (Throwable th) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            tripsResult = kotlin.ResultKt.createFailure(th);
        }
        long j = this.requestStartedAt;
        Throwable failure = tripsResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) tripsResult).exception : null;
        if (failure == null) {
            List trips = (List) tripsResult;
            EnergyTripRepository.logMessage(EnergyTripRepository.INSTANCE,
                    "worker result success: rows=" + trips.size() + ", costMs=" + (SystemClock.elapsedRealtime() - j));
        } else {
            String message = "worker result failed: costMs=" + (SystemClock.elapsedRealtime() - j);
            EnergyTripRepository.logEvent(message, failure);
        }
        this.attachedRoot.post(new FloatMenuRunnable(this.owner, this.$sessionId, this.$requestId, tripsResult, 1));
        return kotlin.Unit.INSTANCE;
    }

    public final Object invoke(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((TripLoadCoroutine) create(continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
