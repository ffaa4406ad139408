package com.priroria.desktop.room;

import static com.priroria.desktop.utils.linkage.LinkageTestRig.block;
import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.priroria.desktop.room.dao.CustomVariablesDao;

import java.util.List;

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

    @Test
    public void customVariableIsReplacedNotDuplicated() throws Exception {
        CustomVariablesDao dao = db.customVariablesDao();
        block((s, c) -> dao.insertOrReplace(new CustomVariables("v", "one", "0", false), (kotlin.coroutines.Continuation) c));
        block((s, c) -> dao.insertOrReplace(new CustomVariables("v", "two", "0", true), (kotlin.coroutines.Continuation) c));
        List<CustomVariables> all = block((s, c) -> dao.getAll((kotlin.coroutines.Continuation) c));
        assertEquals(1, all.size());
        assertEquals("two", all.get(0).getText());
    }
}
