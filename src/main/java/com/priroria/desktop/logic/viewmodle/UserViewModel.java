package com.priroria.desktop.logic.viewmodle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.base.BaseViewModel;
import com.priroria.desktop.utils.SettingBackupDefaults;

public final class UserViewModel extends BaseViewModel {
    public final MutableLiveData userInfoLiveData = new MutableLiveData();

    public UserViewModel() {
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
    }

    public final void saveConfig(String s, Function0 callback) {
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
        BaseViewModel.launchInViewModelScope(this, new ViewModelCallback(this, 4), new SaveConfigCoroutine(callback, s, null), 1);
    }

    public final void putShareTask(String s, String s1, String s2, String s3, Function1 success) {
        StringDecoder.decode(new byte[]{});
        BaseViewModel.launchInViewModelScope(this, new ViewModelCallback(success, 5), new PutShareTaskCoroutine(s, s1, null, success, s2, s3, null), 1);
    }

    // Fetches the task shared under shareCode and hands it to success (SharedTaskImport stores it).
    public final void getShareTask(String shareCode, Function1 success) {
        BaseViewModel.launchInViewModelScope(this, new ViewModelCallback(success, 5), new FetchShareTaskAction(shareCode, success, null), 1);
    }
}
