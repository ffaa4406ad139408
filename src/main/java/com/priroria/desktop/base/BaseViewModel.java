package com.priroria.desktop.base;

import E4.l_2;

import Q4.t_2;

import S4.d_2;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.Z_2;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.logic.viewmodle.UserViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.C_2;
import kotlinx.coroutines.S_2;

import r4.k_2;

import v4.j_2;

public class BaseViewModel extends Y_2 {
    public final D_2 state;

    public static void launchInViewModelScope(UserViewModel viewModel, l_2 onError, l_2 block, int defaults) {
        // Bit 2 marks onError as omitted
        if ((defaults & 2) != 0) {
            onError = null;
        }
        byte[] encoded = {};
        StringDecoder.decode(encoded);
        j0.a_2 scope;
        // Reuse the view model's coroutine scope, creating it on first use
        synchronized (Z_2.a) {
            scope = (j0.a_2) viewModel.b("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                j_2 context;
                try {
                    d_2 initialDispatcher = S_2.a;
                    context = t_2.a.f;
                } catch (k_2 notImplemented) {
                    context = v4.k_2.INSTANCE;
                } catch (IllegalStateException unavailable) {
                    context = v4.k_2.INSTANCE;
                }
                scope = new j0.a_2(context.plus(G0.a_2.a()));
                j0.d_2 impl = viewModel.a;
                if (impl != null) {
                    impl.a("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
                }
            }
        }
        S4.c_2 dispatcher = S_2.b;
        C_2 key = C_2.a;
        BaseErrorHandler handler = new BaseErrorHandler(key, true, viewModel, onError);
        dispatcher.getClass();
        com.bumptech.glide.d_2.C(scope, H1.f_2.Q(handler, dispatcher), new BlockCoroutine(block, null), 2);
    }

    public BaseViewModel() {
        new ArrayList();
        this.state = new D_2();
        new D_2();
        new D_2();
    }
}
