package com.priroria.desktop.ui.float_dialog;

public final class ParamLabelFunction implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final ScreenDialog owner;

    public ParamLabelFunction(ScreenDialog owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        int i2 = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                ScreenDialog $this$invoke_u24lambda_u249 = this.owner;
                int width = $this$invoke_u24lambda_u249.widthValue - $this$invoke_u24lambda_u249.firstSliderValue;
                if (width < 1) {
                    width = 1;
                }
                int max = width * 2;
                ScreenDialog screenDialog = this.owner;
                int space = screenDialog.spacingValue;
                return ScreenDialog.formatValue(space) + "" + ScreenDialog.formatValue(max * space) + "";
            case 1:
                ScreenDialog $this$invoke_u24lambda_u2412 = this.owner;
                $this$invoke_u24lambda_u2412.switchChecked = i2;
                return kotlin.Unit.INSTANCE;
            case 2:
                ScreenDialog screenDialog2 = this.owner;
                screenDialog2.alphaValue = i2;
                return kotlin.Unit.INSTANCE;
            case 3:
                ScreenDialog screenDialog3 = this.owner;
                screenDialog3.spacingValue = i2;
                return kotlin.Unit.INSTANCE;
            default:
                ScreenDialog screenDialog4 = this.owner;
                screenDialog4.thirdSliderValue = i2;
                return kotlin.Unit.INSTANCE;
        }
    }
}
