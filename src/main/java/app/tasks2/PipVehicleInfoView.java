package app.tasks2;

import app.desktop.click.ClickListener;
import app.dialog.theme.DispatchRunnable;

import databinding.IncludedCellBinding;
import binding.PipBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.DesktopCarInfoData;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.FileUtil;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.user.UserInfoHelper;
import com.priroria.desktop.view.MiSansTextView;

import kotlin.collections.CollectionsKt;

import app.tasks.StringFormatter;

import image.ImageLoader;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.UiUtils;

public final class PipVehicleInfoView extends PipBaseView {
    public final int padding = (int) UiUtils.getDimensionPx(2131165643);
    
    public static final int MODE_DEFAULT = 0;
    public static void initConfig() {
        App.Companion app = App.Companion;
        App.Companion.forwardRequest(app, 10134, 230);
        app.dispatchRequest(10135, 210, "");
        app.dispatchRequest(10136, 250, "");
        app.dispatchRequest(10137, 280, "");
        app.dispatchRequest(10116, 29, "");
        app.dispatchRequest(10117, 28, "");
        app.dispatchRequest(10118, 30, "");
        app.dispatchRequest(10119, 29, "");
    }

    @Override
    public final void bindViews() {
        PipBinding it = (PipBinding) getViewBinding();
        if (it != null) {
            registerListener(10134, new IndexedClickListener(it, 0));
            registerListener(10135, new IndexedClickListener(it, 1));
            registerListener(10136, new IndexedClickListener(it, 2));
            registerListener(10137, new IndexedClickListener(it, 3));
            registerListener(10116, new IndexedClickListener(it, 4));
            registerListener(10117, new IndexedClickListener(it, 5));
            registerListener(10118, new IndexedClickListener(it, 6));
            registerListener(10119, new IndexedClickListener(it, 7));
        }
        PipBinding it2 = (PipBinding) getViewBinding();
        if (it2 != null) {
            refreshViews();
            ((MiSansTextView) it2.includeCell1.textView).setText(StringDecoder.decode(new byte[]{}));
            ((MiSansTextView) it2.includeCell3.textView).setText(StringDecoder.decode(new byte[]{}));
            ((MiSansTextView) it2.includeCell2.textView).setText(StringDecoder.decode(new byte[]{}));
            ((MiSansTextView) it2.includeCell4.textView).setText(StringDecoder.decode(new byte[]{}));
            StringDecoder.decode(new byte[]{});
            it2.label1.setVisibility(KvStore.isEnabled(StringDecoder.decode(new byte[]{})) ? 0 : 8);
            StringDecoder.decode(new byte[]{});
            it2.label2.setVisibility(KvStore.isEnabled(StringDecoder.decode(new byte[]{})) ? 0 : 8);
            StringDecoder.decode(new byte[]{});
            it2.label4.setVisibility(KvStore.isEnabled(StringDecoder.decode(new byte[]{})) ? 0 : 8);
            StringDecoder.decode(new byte[]{});
            it2.label3.setVisibility(KvStore.isEnabled(StringDecoder.decode(new byte[]{})) ? 0 : 8);
            View root = it2.root;
            root.setOnClickListener(new ClickListener(this, 20));
            root.postDelayed(new DispatchRunnable(this, 14), 1000L);
        }
        initConfig();
    }
    
    public final int getOPa() {
        return padding;
    }
    
    @Override
    public final void inflateLayout() {
        View v = LayoutInflater.from(getContext()).inflate(2131558649, this, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) v;
        // id holds the view being looked up, so a missing one can be reported
        int id = 2131362045;
        if ((ConstraintLayout) ViewBindings.findChildViewById(v, 2131362045) != null) {
            id = 2131362352;
            View cell1View = ViewBindings.findChildViewById(v, 2131362352);
            if (cell1View != null) {
                IncludedCellBinding includeCell1Binding = IncludedCellBinding.bind(cell1View);
                id = 2131362353;
                View cell2View = ViewBindings.findChildViewById(v, 2131362353);
                if (cell2View != null) {
                    IncludedCellBinding includeCell2Binding = IncludedCellBinding.bind(cell2View);
                    id = 2131362354;
                    View cell3View = ViewBindings.findChildViewById(v, 2131362354);
                    if (cell3View != null) {
                        IncludedCellBinding includeCell3Binding = IncludedCellBinding.bind(cell3View);
                        id = 2131362355;
                        View cell4View = ViewBindings.findChildViewById(v, 2131362355);
                        if (cell4View != null) {
                            IncludedCellBinding includeCell4Binding = IncludedCellBinding.bind(cell4View);
                            id = 2131362493;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(v, 2131362493);
                            if (imageView != null) {
                                id = 2131363287;
                                MiSansTextView miSansTextView = (MiSansTextView) ViewBindings.findChildViewById(v, 2131363287);
                                if (miSansTextView != null) {
                                    id = 2131363288;
                                    MiSansTextView miSansTextView1 = (MiSansTextView) ViewBindings.findChildViewById(v, 2131363288);
                                    if (miSansTextView1 != null) {
                                        id = 2131363289;
                                        MiSansTextView miSansTextView2 = (MiSansTextView) ViewBindings.findChildViewById(v, 2131363289);
                                        if (miSansTextView2 != null) {
                                            id = 2131363290;
                                            MiSansTextView miSansTextView3 = (MiSansTextView) ViewBindings.findChildViewById(v, 2131363290);
                                            if (miSansTextView3 != null) {
                                                id = 2131363386;
                                                MiSansTextView miSansTextView4 = (MiSansTextView) ViewBindings.findChildViewById(v, 2131363386);
                                                if (miSansTextView4 != null) {
                                                    id = 2131363387;
                                                    MiSansTextView miSansTextView5 = (MiSansTextView) ViewBindings.findChildViewById(v, 2131363387);
                                                    if (miSansTextView5 != null) {
                                                        id = 2131363388;
                                                        MiSansTextView miSansTextView6 = (MiSansTextView) ViewBindings.findChildViewById(v, 2131363388);
                                                        if (miSansTextView6 != null) {
                                                            id = 2131363389;
                                                            MiSansTextView miSansTextView7 = (MiSansTextView) ViewBindings.findChildViewById(v, 2131363389);
                                                            if (miSansTextView7 != null) {
                                                                setViewBinding(new PipBinding(constraintLayout, includeCell1Binding, includeCell2Binding, includeCell3Binding, includeCell4Binding, imageView, miSansTextView, miSansTextView1, miSansTextView2, miSansTextView3, miSansTextView4, miSansTextView5, miSansTextView6, miSansTextView7));
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}).concat(resourceName));
    }

    
    private Object getTyreIcon() {
        Object ret;
        if (UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
            PipBinding vb = (PipBinding) getViewBinding();
            if (vb != null) ((View) vb.tyreIcon).setPadding(0, 0, 0, 0);
            DesktopCarInfoData carInfo = AppConfig.carInfo;
            ret = carInfo != null && carInfo.isUiMode()
                    ? (Object) FileUtil.read(StringDecoder.decode(new byte[]{}))
                    : (Object) FileUtil.read(StringDecoder.decode(new byte[]{}));
            ret = (ret == null)
                    ? getTyreIconDefault()
                    : ret;
        } else {
            ret = getTyreIconDefault();
        }
        return ret;
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(EventBusData event) {
        String key = StringFormatter.eventKey(new byte[]{}, event);
        PipBinding it;
        switch (key.hashCode()) {
            case 97106605:
                if (key.equals(StringDecoder.decode(new byte[]{}))
                        && (it = (PipBinding) getViewBinding()) != null) {
                    StringDecoder.decode(new byte[]{});
                    it.label1.setVisibility(KvStore.isEnabled(StringDecoder.decode(new byte[]{})) ? 0 : 8);
                    StringDecoder.decode(new byte[]{});
                    it.label2.setVisibility(KvStore.isEnabled(StringDecoder.decode(new byte[]{})) ? 0 : 8);
                    StringDecoder.decode(new byte[]{});
                    it.label4.setVisibility(KvStore.isEnabled(StringDecoder.decode(new byte[]{})) ? 0 : 8);
                    StringDecoder.decode(new byte[]{});
                    it.label3.setVisibility(KvStore.isEnabled(StringDecoder.decode(new byte[]{})) ? 0 : 8);
                }
                break;
            case -588933302:
                if (key.equals(StringDecoder.decode(new byte[]{}))) {
                    refreshViews();
                }
                break;
            case -1842840517:
                if (key.equals(StringDecoder.decode(new byte[]{}))
                        && (it = (PipBinding) getViewBinding()) != null) {
                    StringDecoder.decode(new byte[]{});
                    ImageLoader.load(it.tyreIcon, getTyreIcon());
                }
                break;
        }
    }
    
    private Object getTyreIconDefault() {
        PipBinding vb = (PipBinding) getViewBinding();
        if (vb != null) {
            View view = vb.tyreIcon;
            int s = padding;
            view.setPadding(s, s, s, s);
        }
        return 2131231141;
    }
    
    public final void refreshViews() {
        PipBinding it = (PipBinding) getViewBinding();
        if (it != null) {
            MiSansTextView[] views = new MiSansTextView[]{
                    it.value3, it.value1, it.value4, it.value2,
                    (MiSansTextView) it.includeCell1.textView, (MiSansTextView) it.includeCell3.textView,
                    (MiSansTextView) it.includeCell2.textView, (MiSansTextView) it.includeCell4.textView,
                    it.label1, it.label2, it.label4, it.label3};
            for (MiSansTextView item : (ArrayList<MiSansTextView>) CollectionsKt.arrayListOf(views)) {
                if (item != null) UiUtils.setTextViewColor(item);
            }
            StringDecoder.decode(new byte[]{});
            ImageLoader.load(it.tyreIcon, getTyreIcon());
        }
    }

    public PipVehicleInfoView(Context context) {
        this(context, null);
    }
    
    
    public PipVehicleInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PipVehicleInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
