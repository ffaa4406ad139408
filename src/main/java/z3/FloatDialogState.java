// View binding of the account page (layout fragment_account): the top bar with the avatar, the action and info
// buttons, the page's content container, and the draggable date badge that the OverlayController drives.
// Callers name some views twice: panelView is the top bar, floatingView the floating button; the buttons that
// ButtonClickListener2 tells apart (primary, secondary, share) are the views it is set on (info icon, blur panel, info text).
package z3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priroria.desktop.R;

public final class FloatDialogState implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View primaryButton;
    public final View secondaryButton;
    public final View shareButton;
    public final View contentView;
    public final View toggleView;
    public final View hintView;
    public final View shadowView;
    public final View primaryIcon;
    public final View secondaryIcon;
    public final View closeButton;
    public final View topBar;
    public final View panelView;
    public final View indicator;
    public final View floatingButton;
    public final View floatingView;
    public final View avatarView;
    public final View actionButton;
    public final View infoIcon;
    public final View blurPanel;
    public final TextView infoText;
    public final TextView primaryText;
    public final TextView extraText;
    public final TextView dateText;
    public final TextView weekText;
    public final View optionalView;

    public FloatDialogState(ConstraintLayout rootView, View primaryButton, View secondaryButton, View shareButton, View contentView, View toggleView, View hintView, View shadowView, View primaryIcon, View secondaryIcon, View closeButton) {
        this(rootView, primaryButton, secondaryButton, shareButton, contentView, toggleView, hintView, shadowView, primaryIcon, secondaryIcon, closeButton,
                find(rootView, R.id.account_top_bar), find(rootView, R.id.account_indicator), find(rootView, R.id.account_floating_button),
                find(rootView, R.id.account_avatar), find(rootView, R.id.account_action_button), find(rootView, R.id.account_info_icon),
                find(rootView, R.id.account_blur_panel), (TextView) find(rootView, R.id.account_info_text), (TextView) find(rootView, R.id.account_primary_text),
                (TextView) find(rootView, R.id.account_extra_text), (TextView) find(rootView, R.id.account_date_text), (TextView) find(rootView, R.id.account_week_text),
                find(rootView, R.id.account_optional_view));
    }

    public FloatDialogState(ConstraintLayout rootView, View primaryButton, View secondaryButton, View shareButton, View contentView, View toggleView, View hintView, View shadowView, View primaryIcon, View secondaryIcon, View closeButton,
                            View topBar, View indicator, View floatingButton, View avatarView, View actionButton, View infoIcon, View blurPanel,
                            TextView infoText, TextView primaryText, TextView extraText, TextView dateText, TextView weekText, View optionalView) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.shareButton = shareButton;
        this.contentView = contentView;
        this.toggleView = toggleView;
        this.hintView = hintView;
        this.shadowView = shadowView;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.closeButton = closeButton;
        this.topBar = topBar;
        this.panelView = topBar;
        this.indicator = indicator;
        this.floatingButton = floatingButton;
        this.floatingView = floatingButton;
        this.avatarView = avatarView;
        this.actionButton = actionButton;
        this.infoIcon = infoIcon;
        this.blurPanel = blurPanel;
        this.infoText = infoText;
        this.primaryText = primaryText;
        this.extraText = extraText;
        this.dateText = dateText;
        this.weekText = weekText;
        this.optionalView = optionalView;
    }

    private static View find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public static FloatDialogState inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        return new FloatDialogState((ConstraintLayout) root, find(root, R.id.account_info_icon), find(root, R.id.account_blur_panel),
                find(root, R.id.account_info_text), find(root, R.id.ab_), find(root, R.id.account_toggle_view), find(root, R.id.account_hint),
                find(root, R.id.account_shadow), find(root, R.id.account_primary_icon), find(root, R.id.account_secondary_icon),
                find(root, R.id.account_close_button));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
