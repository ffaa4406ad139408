package com.priroria.desktop.vehicle

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.provider.Settings
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder as StringCodec
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.room.AppDatabase
import com.priroria.desktop.room.ChargeRecord
import com.priroria.desktop.room.TripRecord
import com.priroria.desktop.room.dao.ChargeRecordDao
import com.priroria.desktop.room.dao.TripRecordDao
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads native trips from the external `energydata` SQLite files and keeps
 * charge sessions and native trip sessions in [KvStore] and Room.
 *
 * A native database is first copied to a local cache snapshot and queried there;
 * opening the original file read-only is the fallback.
 */
object EnergyTripRepository {
    private val chargeDao: ChargeRecordDao by lazy {
        AppDatabase.getDatabase(appContext).chargeRecordDao()
    }

    private val tripDao: TripRecordDao by lazy {
        AppDatabase.getDatabase(appContext).tripRecordDao()
    }

    /** The trips' DAO as the history dialog's loader (TripLoadCoroutine) reads it. */
    @JvmField
    val tripDaoLazy: Lazy<TripRecordDao> = lazy { tripDao }

    val logTag: String = StringCodec.decode(byteArrayOf())

    /** Trip type stored for trips read from the native database. */
    val tripTag: String = StringCodec.decode(byteArrayOf())

    /** Trip type stored for native trip sessions recorded by this app. */
    val recordedTripTag: String = StringCodec.decode(byteArrayOf())

    val activeKey: String = StringCodec.decode(byteArrayOf())

    val startTimeKey: String = StringCodec.decode(byteArrayOf())

    val startSocKey: String = StringCodec.decode(byteArrayOf())

    val endSocKey: String = StringCodec.decode(byteArrayOf())

    val startEnergyKey: String = StringCodec.decode(byteArrayOf())

    val endEnergyKey: String = StringCodec.decode(byteArrayOf())

    val chargeTypeKey: String = StringCodec.decode(byteArrayOf())

    val snapshotStateKey: String = StringCodec.decode(byteArrayOf())

    val nativeActiveKey: String = StringCodec.decode(byteArrayOf())

    val nativeStartKey: String = StringCodec.decode(byteArrayOf())

    /** Odometer value at the time the native session was opened. */
    val nativeStartMileageKey: String = StringCodec.decode(byteArrayOf())

    /** Electricity value at the time the native session was opened. */
    val nativeStartElectricityKey: String = StringCodec.decode(byteArrayOf())

    /** SOC at the time the native session was opened. */
    val nativeChargeKey: String = StringCodec.decode(byteArrayOf())

    val snapshotTimeKey: String = StringCodec.decode(byteArrayOf())

    val snapshotSizeKey: String = StringCodec.decode(byteArrayOf())

    val snapshotExtraKey: String = StringCodec.decode(byteArrayOf())

    val snapshotActiveKey: String = StringCodec.decode(byteArrayOf())

    val extraStateKey: String = StringCodec.decode(byteArrayOf())

    /** Mileage at the start of a drive in official-database mode. */
    val tripStartKey: String = StringCodec.decode(byteArrayOf())

    /** Whether the baseline readings are kept across restarts. */
    val persistKey: String = StringCodec.decode(byteArrayOf())

    /** 2 once reading the car's trip database was refused (the history dialog's import sets it). */
    @JvmField
    val authStateKey: String = extraStateKey

    /** Setting: ask again for the file access the import was refused. */
    @JvmField
    val autoRetryKey: String = "trip_import_auto_retry"

    /** Names of the two trip sources (mode 1 and mode 2 in [snapshotStateKey]), for the log. */
    @JvmField
    val officialModeName: String = "official"

    @JvmField
    val nativeModeName: String = "native"

    /** File names inside the energydata directory that are always tried as databases. */
    val candidateDbNames: List<String> = listOf()

    /** Columns queried from the native trip table. */
    val tripColumns: Array<String> = arrayOf()

    @Volatile
    var currentMileage: Double? = null

    @Volatile
    var currentElectricity: Double? = null

    @Volatile
    var chargeStatus: Int? = null

    @Volatile
    var tripStarted = false

    @Volatile
    var startSoc: Int? = null

    @Volatile
    var chargeType: Int = 0

    val appContext: Context
        get() = App.getInstance().applicationContext

    fun describeFile(file: File): String {
        return buildString {
            append(file.path)
            append("[exists=")
            append(file.exists())
            append(",file=")
            append(file.isFile)
            append(",dir=")
            append(file.isDirectory)
            append(",read=")
            append(file.canRead())
            append(",write=")
            append(file.canWrite())
            append(",size=")
            append(file.length())
            append(",mtime=")
            append(file.lastModified())
            append("]")
        }
    }

    fun describeDatabaseFiles(dbFile: File): String {
        return listOf(
            "" to dbFile,
            StringCodec.decode(byteArrayOf()) to File(LogFormatter.concat(dbFile.path, "")),
            StringCodec.decode(byteArrayOf()) to File(LogFormatter.concat(dbFile.path, "")),
        ).joinToString(separator = StringCodec.decode(byteArrayOf())) { (name, file) ->
            "$name=${describeFile(file)}"
        }
    }

    fun storageDiagnostics(dbDir: File): String {
        val readPermission = appContext.checkSelfPermission(StringCodec.decode(byteArrayOf())) ==
            PackageManager.PERMISSION_GRANTED
        val writePermission = appContext.checkSelfPermission(StringCodec.decode(byteArrayOf())) ==
            PackageManager.PERMISSION_GRANTED
        val sdk = Build.VERSION.SDK_INT
        val allFilesAccess = if (sdk >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager().toString()
        } else {
            StringCodec.decode(byteArrayOf())
        }
        val targetSdk = appContext.applicationInfo.targetSdkVersion
        val externalState = Environment.getExternalStorageState()
        val dirState = describeFile(dbDir)
        val canExecute = dbDir.canExecute()

        return buildString {
            append("storage state: sdk=$sdk, targetSdk=$targetSdk, ")
            append("externalState=$externalState, ")
            append("readPermission=$readPermission, ")
            append("writePermission=$writePermission, ")
            append("allFiles=$allFilesAccess, ")
            append("directory=$dirState, ")
            append("canExecute=$canExecute")
        }
    }

    @JvmStatic
    fun formatTime(time: Long): String {
        val millis = if (time in 1L..9_999_999_999L) time * 1000 else time
        return SimpleDateFormat(StringCodec.decode(byteArrayOf()), Locale.getDefault()).format(Date(millis))
    }

    /**
     * Returns the latest stored charge sessions; an open session, if any,
     * is put first.
     */
    fun getChargeHistory(): ArrayList<ChargeHistory> {
        val localDbRecords = chargeDao.getLatest(100)
        val merged = ArrayList<ChargeHistory>()
        for (m in localDbRecords) {
            merged.add(
                ChargeHistory(
                    startTime = m.startTime,
                    endTime = m.endTime,
                    startSoc = m.startSoc,
                    endSoc = m.endSoc,
                    energyKwh = m.energyKwh,
                    chargingType = m.chargingType
                )
            )
        }

        if (KvStore.getBoolean(activeKey, false)) {
            val start = KvStore.getLong(startTimeKey, System.currentTimeMillis())
            val stSoc = KvStore.getInt(startSocKey, -1).takeIf { it >= 0 }
            val endSoc = KvStore.getInt(endSocKey, -1).takeIf { it >= 0 }
            val energy = Math.max(
                0.0,
                java.lang.Double.longBitsToDouble(
                    KvStore.getLong(
                        endEnergyKey,
                        0L
                    )
                ) - java.lang.Double.longBitsToDouble(
                    KvStore.getLong(startEnergyKey, 0L)
                )
            )
            val type = KvStore.getInt(chargeTypeKey, 0)
            merged.add(
                0,
                ChargeHistory(
                    startTime = start,
                    endTime = null,
                    startSoc = stSoc,
                    endSoc = endSoc,
                    energyKwh = energy,
                    chargingType = type
                )
            )
        }
        return merged
    }

    /**
     * Opens a persisted charge session unless one is already active.
     */
    fun saveChargeState(
        chargeType: Int = 0,
        energy: Double? = null
    ) {
        if (KvStore.getBoolean(activeKey, false)) {
            return
        }
        val safeElec = energy ?: 0.0

        KvStore.putBoolean(activeKey, true)
        KvStore.putLong(System.currentTimeMillis(), startTimeKey)
        KvStore.putInt(startSoc ?: -1, startSocKey)
        KvStore.putInt(startSoc ?: -1, endSocKey)
        KvStore.putLong(java.lang.Double.doubleToLongBits(safeElec), startEnergyKey)
        KvStore.putLong(java.lang.Double.doubleToLongBits(safeElec), endEnergyKey)
        KvStore.putInt(
            if (this.chargeType != 0) this.chargeType else chargeType,
            chargeTypeKey
        )
    }

    /**
     * Ends the persisted charge session: clears its keys and stores it
     * as a [ChargeRecord].
     */
    fun recordChargeSession() {
        if (!KvStore.getBoolean(activeKey, false)) return

        val stSoc = KvStore.getInt(startSocKey, -1).takeIf { it >= 0 }
        val endSoc = KvStore.getInt(endSocKey, -1).takeIf { it >= 0 }
        val startEnergyVal = java.lang.Double.longBitsToDouble(KvStore.getLong(startEnergyKey, 0L))
        val endEnergyVal = java.lang.Double.longBitsToDouble(KvStore.getLong(endEnergyKey, 0L))
        val startTimeVal = KvStore.getLong(startTimeKey, System.currentTimeMillis())
        val endTimeVal = System.currentTimeMillis()
        val energy = Math.max(0.0, endEnergyVal - startEnergyVal)
        val chargeType = KvStore.getInt(chargeTypeKey, 0)

        val record = ChargeRecord(
            startTime = startTimeVal,
            endTime = endTimeVal,
            startSoc = stSoc,
            endSoc = endSoc,
            energyKwh = energy,
            chargingType = chargeType
        )
        KvStore.removeKeys(
            activeKey,
            startTimeKey,
            startSocKey,
            endSocKey,
            startEnergyKey,
            endEnergyKey,
            chargeTypeKey
        )
        CoroutineScopeHolder.launch {
            chargeDao.insert(record)
        }
    }

    /** Stores a native trip, replacing a native record that started within five minutes of it. */
    fun saveTripRecord(trip: TripHistory) {
        val sourceFile = trip.source ?: return
        val startTimeMillis = trip.startTime.takeIf { it in 1L..9_999_999_999L }?.times(1000L)
            ?: trip.startTime
        val endTimeMillis = trip.endTime.takeIf { it in 1L..9_999_999_999L }?.times(1000L)
            ?: trip.endTime
        val existing = tripDao.findNativeNear(
            startTimeMillis - 300_000L,
            startTimeMillis + 300_000L,
            trip.officialId,
        )
        if (existing != null) {
            tripDao.deleteById(existing.id)
        }
        tripDao.insert(
            TripRecord(
                startTime = startTimeMillis,
                endTime = endTimeMillis,
                durationSeconds = trip.durationSeconds,
                distanceKm = trip.distanceKm,
                electricityKwh = trip.electricity,
                officialId = trip.officialId,
                source = sourceFile,
            ),
        )
    }

    /**
     * The car's own trips for the history dialog's import: read from its trip database ([loadTrips]) unless that
     * database has not changed since the last finished import ([refreshSnapshotState] answers 2), then none.
     */
    @JvmName("fetchOfficialTrips")
    fun fetchOfficialTrips(limit: Int): Result<List<TripHistory>> {
        if (latestDatabaseStamp() != null && refreshSnapshotState() == 2) return Result.success(emptyList())
        return loadTrips(limit)
    }

    /** One imported trip of the car's own database: [saveTripRecord]. */
    @JvmStatic
    fun saveTrip(trip: TripHistory) = saveTripRecord(trip)

    /** Every trip of the current database snapshot is stored: it is not imported again until the database changes. */
    @JvmStatic
    fun finishImport() {
        KvStore.putBoolean(snapshotActiveKey, true)
    }

    /** Reading the car's trip database was refused: the app lacks the file access it needs. */
    @JvmStatic
    fun isAuthError(error: Throwable): Boolean = generateSequence(error) { it.cause }.any {
        it is SecurityException || it.message?.contains("Permission denied", ignoreCase = true) == true ||
            it.message?.contains("EACCES") == true
    }

    @JvmStatic
    fun isSet(key: String): Boolean = KvStore.getBoolean(key, false)

    /** Asks again for access to all files (the system's page for this app). */
    fun retryAuth() {
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + appContext.packageName))
        try {
            appContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            logDebug("all files access page not found", e)
        }
    }

    /** [logDebug] as the history dialog's loader calls it. */
    @JvmStatic
    fun logMessage(repository: EnergyTripRepository, message: String) = repository.logDebug(message)

    @JvmStatic
    fun logEvent(message: String, error: Throwable?) = logDebug(message, error)

    /** A new mileage or energy reading came in: a native-mode drive that waited for its first reading opens now. */
    fun notifyChanged() {
        if (KvStore.getInt(snapshotStateKey, 0) == 2 && isChargingStatus(chargeStatus)) {
            openNativeTrip()
        }
    }

    /** The gear state changed (read by [isChargingStatus] on the next readings). */
    fun updateState() {
        logDebug("gear state: $chargeStatus")
    }

    @JvmStatic
    fun isChargingStatus(status: Int?): Boolean {
        val value = status ?: return false
        return value in 2..6 && value != 3
    }

    fun isRetryableDbError(error: Throwable): Boolean {
        val text = generateSequence(error) { it.cause }
            .joinToString(separator = StringCodec.decode(byteArrayOf())) { "${it.javaClass.simpleName}: ${it.message}" }
        return listOf<String>().any { text.contains(it, ignoreCase = true) }
    }

    fun isCorruptionError(error: Throwable): Boolean {
        val text = generateSequence(error) { it.cause }
            .joinToString(separator = StringCodec.decode(byteArrayOf())) { "${it.javaClass.simpleName}: ${it.message}" }
        return listOf<String>().any { text.contains(it, ignoreCase = true) }
    }

    /** Returns (modification time, size) of the newest database file together with its companion file. */
    @JvmStatic
    fun latestDatabaseStamp(): Pair<Long, Long>? {
        val dbDir = File(Environment.getExternalStorageDirectory(), StringCodec.decode(byteArrayOf()))
        val dbFiles = dbDir.listFiles()
            ?.filter {
                it.isFile && (it.name.endsWith(StringCodec.decode(byteArrayOf()), ignoreCase = true) ||
                    it.name.endsWith(StringCodec.decode(byteArrayOf()), ignoreCase = true))
            }
            ?.sortedByDescending { it.lastModified() }
            ?: emptyList()
        val namedFiles = candidateDbNames.map { File(dbDir, it) }.filter { it.isFile && it.length() > 0L }
        val dbFile = (dbFiles + namedFiles).distinctBy { it.absolutePath }.firstOrNull() ?: return null
        val companionFile = File(LogFormatter.concat(dbFile.path, ""))
        return Pair(
            companionFile.lastModified() + dbFile.lastModified(),
            companionFile.length() + dbFile.length()
        )
    }

    /**
     * Compares the newest database stamp with the stored one.
     * Returns 2 when there is nothing new, 1 when the stamp changed and was stored.
     */
    @JvmStatic
    fun refreshSnapshotState(): Int {
        val stamp = latestDatabaseStamp() ?: return 2
        val storedTime = KvStore.getLong(snapshotTimeKey, Long.MIN_VALUE)
        if (stamp.first == storedTime &&
            stamp.second == KvStore.getLong(snapshotSizeKey, Long.MIN_VALUE) &&
            KvStore.getBoolean(snapshotActiveKey, false)
        ) {
            KvStore.putInt(2, snapshotStateKey)
            return 2
        }
        KvStore.putLong(stamp.first, snapshotTimeKey)
        KvStore.putLong(stamp.second, snapshotSizeKey)
        KvStore.putInt(0, snapshotExtraKey)
        KvStore.putBoolean(snapshotActiveKey, false)
        KvStore.putInt(1, snapshotStateKey)
        return 1
    }

    @Throws(IOException::class)
    fun copyDatabaseFiles(sourceDb: File, targetDb: File) {
        logDebug("copy main begin: ${describeFile(sourceDb)} -> ${targetDb.path}")
        sourceDb.copyTo(targetDb, overwrite = true)
        logDebug("copy main end: ${describeFile(targetDb)}")
        val sourceWal = File(LogFormatter.concat(sourceDb.path, ""))
        val targetWal = File(LogFormatter.concat(targetDb.path, ""))
        if (sourceWal.isFile) {
            logDebug("copy wal begin: ${describeFile(sourceWal)}")
            sourceWal.copyTo(targetWal, overwrite = true)
            logDebug("copy wal end: ${describeFile(targetWal)}")
        } else {
            logDebug("source wal unavailable: ${describeFile(sourceWal)}")
            targetWal.delete()
        }
        // The source SHM file is never copied; a stale local one is removed
        // so SQLite can rebuild it for the snapshot.
        val targetShm = File(LogFormatter.concat(targetDb.path, ""))
        val cleanedLocalShm = !targetShm.exists() || targetShm.delete()
        val targetJournal = File(LogFormatter.concat(targetDb.path, "-journal"))
        logDebug(
            "local sidecars cleanup: shm=$cleanedLocalShm, journal=${!targetJournal.exists() || targetJournal.delete()}"
        )
    }

    @JvmStatic
    fun logDebug(message: String, error: Throwable? = null) {
        val text = if (error != null) "$message\n${error.stackTraceToString()}" else message
        SettingBackupDefaults.writeLog(logTag, text)
    }

    fun initialize() {
        if (tripStarted) return
        synchronized(this) {
            if (tripStarted) return
            tripStarted = true
        }
        CoroutineScopeHolder.launch { recordNativeTrip() }
        CoroutineScopeHolder.launch(InitTripAcquisitionContinuation(null))
    }

    /**
     * Reads up to [limit] native trips. Each candidate database is copied to a
     * local snapshot up to three times; if that fails without a matching error,
     * the original file is opened read-only.
     */
    @JvmName("loadTrips")
    fun loadTrips(limit: Int): Result<List<TripHistory>> = runCatching {
        val startedAt = SystemClock.elapsedRealtime()
        val dbDir = File(Environment.getExternalStorageDirectory(), StringCodec.decode(byteArrayOf()))
        logDebug("loadTrips start: limit=$limit, thread=${Thread.currentThread().name}")
        logDebug(storageDiagnostics(dbDir))
        check(dbDir.isDirectory) { "\u672a\u627e\u5230 energydata \u76ee\u5f55\uff1a" + dbDir.path }
        val dbFiles = dbDir.listFiles()
            ?.asSequence()
            ?.filter { it.isFile }
            ?.sortedByDescending { it.lastModified() }
            ?.toList()
            ?: emptyList()
        val fileCount: Any = dbDir.listFiles()?.size ?: StringCodec.decode(byteArrayOf())
        logDebug("directory scan: listFiles=$fileCount, dbCandidates=${dbFiles.joinToString { it.name }}")
        dbDir.listFiles()?.forEach { entry ->
            logDebug("directory entry: ${describeFile(entry)}")
        }
        val namedFiles = candidateDbNames.map { File(dbDir, it) }.filter { it.isFile && it.length() > 0L }
        val candidates = (dbFiles + namedFiles).distinctBy { it.absolutePath }
        logDebug("candidate order: ${candidates.joinToString { it.name }}")
        check(candidates.isNotEmpty()) { "${dbDir.path} \u4e0b\u7684\u884c\u7a0b\u6570\u636e\u5e93" }

        val snapshotDir = File(appContext.cacheDir, StringCodec.decode(byteArrayOf()))
        snapshotDir.mkdirs()
        val snapshot = File(snapshotDir, StringCodec.decode(byteArrayOf()))
        logDebug("local snapshot: path=${snapshot.path}, parentWritable=${snapshot.parentFile?.canWrite()}")

        val failures = ArrayList<String>()
        for (dbFile in candidates) {
            logDebug("candidate begin: ${describeDatabaseFiles(dbFile)}")
            var lastError: Throwable? = null
            var aborted = false
            for (attempt in 0 until 3) {
                if (aborted) continue
                val attemptStartedAt = SystemClock.elapsedRealtime()
                val attemptNumber = attempt + 1
                logDebug("snapshot attempt $attemptNumber/3: source=${dbFile.name}")
                val result = runCatching {
                    copyDatabaseFiles(dbFile, snapshot)
                    queryTrips(snapshot, SQLiteDatabase.OPEN_READWRITE, limit)
                }
                if (result.isSuccess) {
                    val rows = result.getOrThrow()
                    logDebug(
                        "snapshot success: source=${dbFile.name}, attempt=$attemptNumber, rows=${rows.size}" +
                            ", costMs=${SystemClock.elapsedRealtime() - attemptStartedAt}" +
                            ", totalMs=${SystemClock.elapsedRealtime() - startedAt}"
                    )
                    return Result.success(rows)
                }
                lastError = result.exceptionOrNull()
                logDebug(
                    "snapshot failed: source=${dbFile.name}, attempt=$attemptNumber, costMs=" +
                        (SystemClock.elapsedRealtime() - attemptStartedAt),
                    lastError
                )
                if (lastError != null && isRetryableDbError(lastError)) {
                    logDebug(StringCodec.decode(byteArrayOf()))
                    aborted = true
                }
            }
            if (aborted) {
                failures.add("${dbFile.name}: ${lastError?.message}; ${describeDatabaseFiles(dbFile)}")
                continue
            }
            val direct = runCatching {
                logDebug("direct readonly begin: ${describeDatabaseFiles(dbFile)}")
                queryTrips(dbFile, SQLiteDatabase.OPEN_READONLY, limit)
            }
            if (direct.isSuccess) {
                val rows = direct.getOrThrow()
                logDebug(
                    "direct readonly success: source=${dbFile.name}, rows=${rows.size}" +
                        ", totalMs=${SystemClock.elapsedRealtime() - startedAt}"
                )
                return Result.success(rows)
            }
            logDebug("direct readonly failed: source=${dbFile.name}", direct.exceptionOrNull())
            val snapshotMessage = lastError?.message ?: StringCodec.decode(byteArrayOf())
            val directMessage = direct.exceptionOrNull()?.message ?: StringCodec.decode(byteArrayOf())
            failures.add(
                dbFile.name + StringCodec.decode(byteArrayOf()) + snapshotMessage +
                    StringCodec.decode(byteArrayOf()) + directMessage +
                    StringCodec.decode(byteArrayOf()) + describeDatabaseFiles(dbFile)
            )
        }
        logDebug(
            "loadTrips failed: candidates=${candidates.size}, totalMs=${SystemClock.elapsedRealtime() - startedAt}" +
                ", details=${failures.joinToString(StringCodec.decode(byteArrayOf()))}"
        )
        error(
            "\u672a\u627e\u5230\u53ef\u7528\u7684\u884c\u7a0b\u6570\u636e\u5e93\uff1b" +
                failures.joinToString(StringCodec.decode(byteArrayOf()))
        )
    }

    /** Opens [file] with the given SQLite [flags] and reads up to [limit] trips from it. */
    @Throws(IOException::class)
    fun queryTrips(file: File, flags: Int, limit: Int): List<TripHistory> {
        val mode = if (flags == SQLiteDatabase.OPEN_READONLY) {
            StringCodec.decode(byteArrayOf())
        } else {
            StringCodec.decode(byteArrayOf())
        }
        logDebug("sqlite open begin: mode=$mode, ${describeFile(file)}")
        return SQLiteDatabase.openDatabase(file.path, null, flags).use { db ->
            logDebug(
                "sqlite open success: mode=$mode, version=${db.version}, readOnly=${db.isReadOnly}" +
                    ", walEnabled=${db.isWriteAheadLoggingEnabled}"
            )
            val tables = db.rawQuery(StringCodec.decode(byteArrayOf()), null).use { cursor ->
                buildList {
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }
            var tableNames = tables.joinToString()
            if (tableNames.isBlank()) {
                tableNames = StringCodec.decode(byteArrayOf())
            }
            logDebug("sqlite tables: mode=$mode, names=$tableNames")
            if (tables.none { it.equals(StringCodec.decode(byteArrayOf()), ignoreCase = true) }) {
                val allTables = tables.joinToString()
                error(
                    "\u4e0d\u542b EnergyConsumption \u8868\uff08\u8868\uff1a" +
                        (if (allTables.isBlank()) StringCodec.decode(byteArrayOf()) else allTables)
                )
            }
            val columns = db.rawQuery(StringCodec.decode(byteArrayOf()), null).use { cursor ->
                buildSet {
                    val nameIndex = cursor.getColumnIndex(StringCodec.decode(byteArrayOf()))
                    while (cursor.moveToNext()) {
                        add(cursor.getString(nameIndex))
                    }
                }
            }
            val missing = (tripColumns.toSet() + StringCodec.decode(byteArrayOf())) - columns
            check(missing.isEmpty()) {
                "EnergyConsumption \u7f3a\u5c11\u884c\u7a0b\u5b57\u6bb5\uff1a" + missing.joinToString()
            }
            val trips = db.query(
                StringCodec.decode(byteArrayOf()),
                tripColumns,
                StringCodec.decode(byteArrayOf()),
                null,
                null,
                null,
                StringCodec.decode(byteArrayOf()),
                limit.coerceAtLeast(1).toString(),
            ).use { cursor ->
                buildList {
                    while (cursor.moveToNext()) {
                        add(
                            TripHistory(
                                cursor.getLong(1),
                                cursor.getLong(2),
                                cursor.getLong(3),
                                cursor.getDouble(4),
                                cursor.getDouble(5),
                                tripTag,
                                cursor.getLong(0),
                            )
                        )
                    }
                }
            }
            logDebug("sqlite query success: mode=$mode, rows=${trips.size}, limit=$limit")
            trips
        }
    }

    /** Opens a native trip session at the current mileage unless one is already open. */
    @Synchronized
    fun openNativeTrip() {
        if (KvStore.getBoolean(nativeActiveKey, false)) return
        val mileage = currentMileage ?: return
        val now = System.currentTimeMillis()
        KvStore.putBoolean(nativeActiveKey, true)
        KvStore.putLong(now, nativeStartKey)
        KvStore.putLong(java.lang.Double.doubleToLongBits(mileage), nativeStartMileageKey)
        KvStore.putLong(java.lang.Double.doubleToLongBits(mileage), StringCodec.decode(byteArrayOf()))
        val electricity = currentElectricity
        KvStore.putLong(
            if (electricity != null) java.lang.Double.doubleToLongBits(electricity) else Long.MIN_VALUE,
            nativeStartElectricityKey
        )
        KvStore.putLong(
            if (electricity != null) java.lang.Double.doubleToLongBits(electricity) else Long.MIN_VALUE,
            StringCodec.decode(byteArrayOf())
        )
        KvStore.putInt(startSoc ?: -1, nativeChargeKey)
        logDebug("native trip opened: mileage=$mileage, electricity=$electricity$startSoc")
    }

    /** Closes the open native trip session and stores it when it is long enough and plausible. */
    @Synchronized
    fun recordNativeTrip() {
        if (!KvStore.getBoolean(nativeActiveKey, false)) return
        val startT = KvStore.getLong(nativeStartKey, 0L)
        val startTimeVal = System.currentTimeMillis()

        val startOdom = java.lang.Double.longBitsToDouble(
            KvStore.getLong(nativeStartMileageKey, 0L)
        )
        val endOdom = currentMileage
            ?: java.lang.Double.longBitsToDouble(
                KvStore.getLong(StringCodec.decode(byteArrayOf()), 0L)
            )
        var dist = endOdom - startOdom
        if (dist < 0) dist = 0.0

        val startElec = KvStore.getLong(nativeStartElectricityKey, Long.MIN_VALUE)
        val endElecBits = currentElectricity?.let { java.lang.Double.doubleToLongBits(it) }
            ?: KvStore.getLong(StringCodec.decode(byteArrayOf()), Long.MIN_VALUE)

        var kWh = 0.0
        if (startElec != Long.MIN_VALUE && endElecBits != Long.MIN_VALUE) {
            val delta = (java.lang.Double.longBitsToDouble(endElecBits)
                    - java.lang.Double.longBitsToDouble(startElec))
            if (!(delta < 0.0)) kWh = delta
        }

        // Clear native session markers before any early-return (discard must also clear state).
        KvStore.removeKeys(
            nativeActiveKey,
            nativeStartKey,
            nativeStartMileageKey,
            nativeStartElectricityKey,
            nativeChargeKey,
            StringCodec.decode(byteArrayOf()),
            StringCodec.decode(byteArrayOf()),
        )

        val durationSec = ((startTimeVal - startT) / 1000).coerceAtLeast(0L)
        if (durationSec < 30 || dist > 1500.0) {
            logDebug("native trip discarded: duration=$durationSec, distance=$dist")
            return
        }

        val record = TripRecord(
            startTime = startT, endTime = startTimeVal,
            durationSeconds = durationSec, distanceKm = dist,
            electricityKwh = kWh, source = recordedTripTag,
        )
        CoroutineScopeHolder.launch {
            logDebug("native trip insert begin: startT=$startT, endTime=$startTimeVal, duration=$durationSec, distance=$dist, electricity=$kWh")
            val id = tripDao.insert(record)
            logDebug("native record inserted: id=$id, duration=$durationSec, distance=$dist")
        }
    }
}
