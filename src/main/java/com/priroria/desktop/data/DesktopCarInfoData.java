// Snapshot of the car and display state that the desktop shows (AppConfig.carInfo): UI mode, blur, bar modes, AC and switch states.
package com.priroria.desktop.data;

public final class DesktopCarInfoData {

    /** Selectable AC temperatures, 17..33 °C; the left/right index points into it. */
    public int[] acTemperatureValue = {17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33};

    public int acTemperatureLeftIndex;

    public int acTemperatureRightIndex;

    public boolean acTemperatureSubControlSwitch;

    public int auto_light_light_low_beam_state;

    public int currentGearboxAutoModeBroadcast;

    private boolean uiMode;

    private float blurModeValue;

    private String statusBarbgMode;

    private String navigationBarbgMode;

    private boolean sideslipBack;

    private String sideslipBackBarbgMode;

    private String acCarInnerTemperatureValue;

    private String carSlopeValue;

    private boolean statusBluetoothLinkSwitch;

    private int sysScreenMode;

    private String customTimeVideoPath;

    private int ELEC_PERCENTAGE_VALUE;

    private int acWindLevelValue;

    private int acWindMode;

    private boolean acMaxSwitchState;

    private boolean acAutoSwitch;

    private boolean acFrontDefrostSwitch;

    private boolean acRearDefrostSwitch;

    private boolean acCycleMode;

    private boolean acACSwitch;

    private boolean acAnionSwitch;

    private boolean acQuickCleanSwitchState;

    private boolean acVentilationSwitch;

    private boolean steeringWheelHeating;

    private int leftSeatWarmState;

    private int leftSeatVentilatingState;

    private int rightSeatWarmState;

    private boolean backDoorSwitch;

    private boolean avhSwitch;

    private boolean childLockLeftSwitch;

    private boolean childLockRightSwitch;

    private boolean epbSwitchSetSetSwitch;

    private boolean espSwitch;

    private boolean hmaSwitch;

    private boolean insideLightDoorSwitch;

    private boolean intelligentPilotage;

    private boolean lksModeSwitch;

    private int socSwitch;

    public final boolean isUiMode() {
        return uiMode;
    }

    public final void setUiMode(boolean uiMode) {
        this.uiMode = uiMode;
    }

    public final float getBlurModeValue() {
        return blurModeValue;
    }

    public final void setBlurModeValue(float blurModeValue) {
        this.blurModeValue = blurModeValue;
    }

    public final void setStatusBarbgMode(String statusBarbgMode) {
        this.statusBarbgMode = statusBarbgMode;
    }

    public final void setNavigationBarbgMode(String navigationBarbgMode) {
        this.navigationBarbgMode = navigationBarbgMode;
    }

    public final void setSideslipBack(boolean sideslipBack) {
        this.sideslipBack = sideslipBack;
    }

    public final void setSideslipBackBarbgMode(String sideslipBackBarbgMode) {
        this.sideslipBackBarbgMode = sideslipBackBarbgMode;
    }

    public final void setAcCarInnerTemperatureValue(String acCarInnerTemperatureValue) {
        this.acCarInnerTemperatureValue = acCarInnerTemperatureValue;
    }

    public final void setCarSlopeValue(String carSlopeValue) {
        this.carSlopeValue = carSlopeValue;
    }

    public final void setStatusBluetoothLinkSwitch(boolean statusBluetoothLinkSwitch) {
        this.statusBluetoothLinkSwitch = statusBluetoothLinkSwitch;
    }

    public final int getSysScreenMode() {
        return sysScreenMode;
    }

    public final void setSysScreenMode(int sysScreenMode) {
        this.sysScreenMode = sysScreenMode;
    }

    public final String getCustomTimeVideoPath() {
        return customTimeVideoPath;
    }

    public final void setCustomTimeVideoPath(String customTimeVideoPath) {
        this.customTimeVideoPath = customTimeVideoPath;
    }

    public final int getELEC_PERCENTAGE_VALUE() {
        return ELEC_PERCENTAGE_VALUE;
    }

    public final int getAcWindLevelValue() {
        return acWindLevelValue;
    }

    public final void setAcWindLevelValue(int acWindLevelValue) {
        this.acWindLevelValue = acWindLevelValue;
    }

    public final int getAcWindMode() {
        return acWindMode;
    }

    public final void setAcWindMode(int acWindMode) {
        this.acWindMode = acWindMode;
    }

    public final boolean isAcTemperatureSubControlSwitch() {
        return acTemperatureSubControlSwitch;
    }

    public final boolean isAcMaxSwitchState() {
        return acMaxSwitchState;
    }

    public final void setAcMaxSwitchState(boolean acMaxSwitchState) {
        this.acMaxSwitchState = acMaxSwitchState;
    }

    public final boolean isAcAutoSwitch() {
        return acAutoSwitch;
    }

    public final void setAcAutoSwitch(boolean acAutoSwitch) {
        this.acAutoSwitch = acAutoSwitch;
    }

    public final boolean isAcFrontDefrostSwitch() {
        return acFrontDefrostSwitch;
    }

    public final void setAcFrontDefrostSwitch(boolean acFrontDefrostSwitch) {
        this.acFrontDefrostSwitch = acFrontDefrostSwitch;
    }

    public final boolean isAcRearDefrostSwitch() {
        return acRearDefrostSwitch;
    }

    public final void setAcRearDefrostSwitch(boolean acRearDefrostSwitch) {
        this.acRearDefrostSwitch = acRearDefrostSwitch;
    }

    public final boolean isAcCycleMode() {
        return acCycleMode;
    }

    public final void setAcCycleMode(boolean acCycleMode) {
        this.acCycleMode = acCycleMode;
    }

    /** The AC on/off state (car properties 10086/20086) that tints the AC bar's fan and wind-mode icons. */
    private boolean acSwitchState;

    public final boolean isAcSwitchState() {
        return acSwitchState;
    }

    public final void setAcSwitchState(boolean acSwitchState) {
        this.acSwitchState = acSwitchState;
    }

    public final boolean isAcACSwitch() {
        return acACSwitch;
    }

    public final boolean isAcAnionSwitch() {
        return acAnionSwitch;
    }

    public final boolean isAcQuickCleanSwitchState() {
        return acQuickCleanSwitchState;
    }

    public final boolean isAcVentilationSwitch() {
        return acVentilationSwitch;
    }

    public final boolean isSteeringWheelHeating() {
        return steeringWheelHeating;
    }

    public final int getLeftSeatWarmState() {
        return leftSeatWarmState;
    }

    public final int getLeftSeatVentilatingState() {
        return leftSeatVentilatingState;
    }

    public final int getRightSeatWarmState() {
        return rightSeatWarmState;
    }

    public final boolean getBackDoorSwitch() {
        return backDoorSwitch;
    }

    public final boolean isAvhSwitch() {
        return avhSwitch;
    }

    public final void setAvhSwitch(boolean avhSwitch) {
        this.avhSwitch = avhSwitch;
    }

    public final boolean isChildLockLeftSwitch() {
        return childLockLeftSwitch;
    }

    public final void setChildLockLeftSwitch(boolean childLockLeftSwitch) {
        this.childLockLeftSwitch = childLockLeftSwitch;
    }

    public final boolean isChildLockRightSwitch() {
        return childLockRightSwitch;
    }

    public final void setChildLockRightSwitch(boolean childLockRightSwitch) {
        this.childLockRightSwitch = childLockRightSwitch;
    }

    public final boolean isEpbSwitchSetSetSwitch() {
        return epbSwitchSetSetSwitch;
    }

    public final void setEpbSwitchSetSetSwitch(boolean epbSwitchSetSetSwitch) {
        this.epbSwitchSetSetSwitch = epbSwitchSetSetSwitch;
    }

    public final boolean isEspSwitch() {
        return espSwitch;
    }

    public final void setEspSwitch(boolean espSwitch) {
        this.espSwitch = espSwitch;
    }

    public final boolean isHmaSwitch() {
        return hmaSwitch;
    }

    public final void setHmaSwitch(boolean hmaSwitch) {
        this.hmaSwitch = hmaSwitch;
    }

    public final boolean isInsideLightDoorSwitch() {
        return insideLightDoorSwitch;
    }

    public final void setInsideLightDoorSwitch(boolean insideLightDoorSwitch) {
        this.insideLightDoorSwitch = insideLightDoorSwitch;
    }

    public final boolean isIntelligentPilotage() {
        return intelligentPilotage;
    }

    public final void setIntelligentPilotage(boolean intelligentPilotage) {
        this.intelligentPilotage = intelligentPilotage;
    }

    public final boolean isLksModeSwitch() {
        return lksModeSwitch;
    }

    public final void setLksModeSwitch(boolean lksModeSwitch) {
        this.lksModeSwitch = lksModeSwitch;
    }

    public final void setSocSwitch(int socSwitch) {
        this.socSwitch = socSwitch;
    }

    public final void setAcACSwitch(boolean acACSwitch) {
        this.acACSwitch = acACSwitch;
    }

    public final void setAcAnionSwitch(boolean acAnionSwitch) {
        this.acAnionSwitch = acAnionSwitch;
    }

    public final void setAcQuickCleanSwitchState(boolean acQuickCleanSwitchState) {
        this.acQuickCleanSwitchState = acQuickCleanSwitchState;
    }

    public final void setAcVentilationSwitch(boolean acVentilationSwitch) {
        this.acVentilationSwitch = acVentilationSwitch;
    }

    public final void setSteeringWheelHeating(boolean steeringWheelHeating) {
        this.steeringWheelHeating = steeringWheelHeating;
    }

    public final void setLeftSeatWarmState(int leftSeatWarmState) {
        this.leftSeatWarmState = leftSeatWarmState;
    }

    public final void setLeftSeatVentilatingState(int leftSeatVentilatingState) {
        this.leftSeatVentilatingState = leftSeatVentilatingState;
    }

    public final void setRightSeatWarmState(int rightSeatWarmState) {
        this.rightSeatWarmState = rightSeatWarmState;
    }

    public final void setBackDoorSwitch(boolean backDoorSwitch) {
        this.backDoorSwitch = backDoorSwitch;
    }
}
