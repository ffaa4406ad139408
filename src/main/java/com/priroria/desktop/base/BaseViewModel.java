package com.priroria.desktop.base;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.logic.viewmodle.UserViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public class BaseViewModel extends ViewModel {
    public final MutableLiveData state;

    public static void launchInViewModelScope(UserViewModel viewModel, Function1 onError, Function1 block, int defaults) {
        // Bit 2 marks onError as omitted
        if ((defaults & 2) != 0) {
            onError = null;
        }
        byte[] encoded = {};
        StringDecoder.decode(encoded);
        CoroutineScope scope;
        // Reuse the view model's coroutine scope, creating it on first use
        scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        BaseErrorHandler handler = new BaseErrorHandler(key, true, viewModel, onError);
        dispatcher.getClass();
        BuildersKt.launch(scope, handler.plus(dispatcher), CoroutineStart.DEFAULT, new BlockCoroutine(block, null));
    }

    public BaseViewModel() {
        new ArrayList();
        this.state = new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
    }
}
