// Camera (AVM) request posted on EventBus: the operation, and for a preview which camera view and at what rotation.
package com.priroria.desktop.data;

public class AVMCameraData {
    private int operationType;
    private int previewIndex;
    private int rotationAngle;

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public int getPreviewIndex() {
        return previewIndex;
    }

    public void setPreviewIndex(int previewIndex) {
        this.previewIndex = previewIndex;
    }

    public int getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(int rotationAngle) {
        this.rotationAngle = rotationAngle;
    }
}
