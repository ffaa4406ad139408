// The app's Room database: the seven tables of rules, groups, variables, key tasks, songs, charges and trips.
package com.priroria.desktop.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.priroria.desktop.room.dao.AutomatedTasksDao
import com.priroria.desktop.room.dao.ChargeRecordDao
import com.priroria.desktop.room.dao.CustomVariablesDao
import com.priroria.desktop.room.dao.KeyTaskDao
import com.priroria.desktop.room.dao.MusicInformationDao
import com.priroria.desktop.room.dao.TasksGroupDao
import com.priroria.desktop.room.dao.TripRecordDao

@Database(
    entities = [
        AutomatedTasks::class,
        TaskGroupingData::class,
        CustomVariables::class,
        KeyTaskData::class,
        MusicInformation::class,
        ChargeRecord::class,
        TripRecord::class,
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun automatedTasksDao(): AutomatedTasksDao
    abstract fun customVariablesDao(): CustomVariablesDao
    abstract fun musicInformationDao(): MusicInformationDao
    abstract fun keyTaskDao(): KeyTaskDao
    abstract fun tasksGroupDao(): TasksGroupDao
    abstract fun chargeRecordDao(): ChargeRecordDao
    abstract fun tripRecordDao(): TripRecordDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database")
                    .build()
                    .also { instance = it }
            }
        }
    }
}
