package com.priroria.desktop.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.priroria.desktop.room.dao.CustomVariablesDao;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppDatabase db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Function2<Object, Object, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) call);
    }

    @Test
    public void customVariableIsReplacedNotDuplicated() throws Exception {
        CustomVariablesDao dao = db.customVariablesDao();
        await((s, c) -> dao.insertOrReplace(new CustomVariables("v", "one", "0", false), (kotlin.coroutines.Continuation) c));
        await((s, c) -> dao.insertOrReplace(new CustomVariables("v", "two", "0", true), (kotlin.coroutines.Continuation) c));
        List<CustomVariables> all = await((s, c) -> dao.getAll((kotlin.coroutines.Continuation) c));
        assertEquals(1, all.size());
        assertEquals("two", all.get(0).getText());
    }

    @Test
    public void chargeRecordsComeBackNewestFirst() {
        db.chargeRecordDao().insert(new ChargeRecord(0, 1000L, 2000L, 20, 80, 30.5, 1));
        long id = db.chargeRecordDao().insert(new ChargeRecord(0, 5000L, null, 50, null, 0.0, 2));
        List<ChargeRecord> latest = db.chargeRecordDao().getLatest(1);
        assertEquals(1, latest.size());
        assertEquals(id, latest.get(0).getId());
        assertNull(latest.get(0).getEndTime());
    }
}
