package com.priroria.desktop.byd_listener;

import android.hardware.bydauto.BYDAutoDeviceManager;
import android.hardware.bydauto.BYDAutoEventValue;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.hardware.bydauto.ac.BYDAutoAcDevice;
import android.hardware.bydauto.adas.BYDAutoADASDevice;
import android.hardware.bydauto.charging.BYDAutoChargingDevice;
import android.hardware.bydauto.doorlock.BYDAutoDoorLockDevice;
import android.hardware.bydauto.energy.BYDAutoEnergyDevice;
import android.hardware.bydauto.engine.BYDAutoEngineDevice;
import android.hardware.bydauto.light.BYDAutoLightDevice;
import android.hardware.bydauto.safetybelt.BYDAutoSafetyBeltDevice;
import com.priroria.desktop.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import app.tasks.StringFormatter;

public final class DeviceCommandTask implements Function0 {
    public final int opcode;
    public final BydListeningModel devices;
    public final int featureId;
    public final int value;

    public DeviceCommandTask(BydListeningModel devices, int featureId, int value, String string, int opcode) {
        this.opcode = opcode;
        this.devices = devices;
        this.featureId = featureId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int featureId = this.featureId;
        int value = this.value;
        Integer valueOf;
        String text = null;
        switch (this.opcode) {
            case 0:
                DoorLockWrapper doorLock = this.devices.doorLockListener;
                if (doorLock != null) {
                    StringDecoder.decode(new byte[]{});
                    BYDAutoDoorLockDevice doorLockDevice = doorLock.device;
                    if (doorLockDevice == null) {
                        return unit;
                    }
                    Class<Integer> intType = int.class;
                    DateParityListener lockListener = doorLock.listener;
                    if (featureId != 100164) {
                        if (featureId != 100165) {
                            if (featureId == 200164) {
                                BYDAutoEventValue leftValue = new BYDAutoEventValue();
                                leftValue.intValue = value;
                                doorLockDevice.set(new int[]{BYDAutoFeatureIds.Door.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_LEFT_SET}, leftValue);
                            } else if (featureId != 200165) {
                                if (featureId == 200175 /* 调用set方法的特征 */) {
                                    BYDAutoEventValue emptyFeatureValue = new BYDAutoEventValue();
                                    emptyFeatureValue.intValue = value;
                                    doorLockDevice.set(new int[]{}, emptyFeatureValue);
                                }
                            } else {
                                BYDAutoEventValue rightValue = new BYDAutoEventValue();
                                rightValue.intValue = value;
                                doorLockDevice.set(new int[]{BYDAutoFeatureIds.Door.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_RIGHT_SET}, rightValue);
                            }
                        } else {
                            BYDAutoEventValue rightState = doorLockDevice.get(new int[]{BYDAutoFeatureIds.Door.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_RIGHT}, intType);
                            if (rightState != null) {
                                text = Integer.valueOf(rightState.intValue).toString();
                            }
                            lockListener.dispatch(featureId, text);
                        }
                    } else {
                        BYDAutoEventValue leftState = doorLockDevice.get(new int[]{BYDAutoFeatureIds.Door.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_LEFT}, intType);
                        if (leftState != null) {
                            text = Integer.valueOf(leftState.intValue).toString();
                        }
                        lockListener.dispatch(featureId, text);
                    }
                }
                return unit;
            case 1:
                SafetyBeltWrapper valueParser = this.devices.safetyBeltListener;
                if (valueParser != null) {
                    StringDecoder.decode(new byte[]{});
                    if (featureId == 100202) {
                        BYDAutoSafetyBeltDevice beltDevice = valueParser.device;
                        if (beltDevice != null) {
                            valueOf = Integer.valueOf(beltDevice.getSafetyBeltStatus(1));
                        } else {
                            valueOf = null;
                        }
                        valueParser.listener.dispatch(featureId, String.valueOf(valueOf));
                    } else if (featureId == 100319) {
                        try {
                            if (valueParser.settingController == null) {
                                valueParser.settingController = new DeviceSettingController1031(valueParser.context);
                            }
                            DeviceSettingController1031 deviceSettingController1031 = valueParser.settingController;
                            if (deviceSettingController1031 == null) {
                                return unit;
                            }
                            // Fallback id, used when the reflective field lookup fails
                            int settingId = 1276141590;
                            try {
                                settingId = Class.forName(StringDecoder.decode(new byte[]{})).getField(StringDecoder.decode(new byte[]{})).getInt(null);
                            } catch (Exception ignored) {
                            }
                            deviceSettingController1031.setCommandValue(settingId, value);
                        } catch (Exception ignored) {
                        }
                    }
                }
                return unit;
            case 2:
                ChargingWrapper chargingWrapper = this.devices.chargingListener;
                if (chargingWrapper != null) {
                    DateParityListener chargeListener = chargingWrapper.listener;
                    BYDAutoChargingDevice charging = chargingWrapper.device;
                    if (featureId != 10113) {
                        if (featureId != 10114) {
                            if (featureId != 20113) {
                                if (featureId != 20114) {
                                    if (featureId != 201131) {
                                        if (featureId == 201142 && charging != null) {
                                            charging.setSocSaveSwitch(value);
                                        }
                                        // the battery level the SOC save holds (CallbackDispatcher sets it with the switch)
                                        if (featureId == 20098 && charging != null) {
                                            charging.setSocSaveLevel(value);
                                        }
                                    } else if (charging != null) {
                                        charging.setWirelessChargingSwitchState(value);
                                    }
                                } else if (charging != null && charging.getSocSaveSwitch() == 2) {
                                    charging.setSocSaveSwitch(1);
                                } else if (charging != null) {
                                    charging.setSocSaveSwitch(2);
                                }
                            } else if (charging != null && charging.getWirelessChargingSwitchState() == 1) {
                                charging.setWirelessChargingSwitchState(2);
                            } else if (charging != null) {
                                charging.setWirelessChargingSwitchState(1);
                            }
                        } else {
                            if (charging != null) {
                                valueOf = Integer.valueOf(charging.getSocSaveSwitch());
                            } else {
                                valueOf = null;
                            }
                            chargeListener.dispatch(featureId, String.valueOf(valueOf));
                        }
                    } else {
                        if (charging != null) {
                            valueOf = Integer.valueOf(charging.getWirelessChargingSwitchState());
                        } else {
                            valueOf = null;
                        }
                        chargeListener.dispatch(featureId, String.valueOf(valueOf));
                    }
                }
                return unit;
            case 3:
                LightWrapper lightWrapper = this.devices.lightListener;
                if (lightWrapper != null) {
                    DateParityListener lightStateListener = lightWrapper.listener;
                    BYDAutoLightDevice light = lightWrapper.device;
                    if (featureId != 10122) {
                        if (featureId != 20122) {
                            if (featureId != 30124) {
                                if (featureId == 201221 && light != null) {
                                    light.setDayTimeLightState(value);
                                }
                            } else {
                                if (light != null) {
                                    valueOf = Integer.valueOf(light.getLightStatus(2));
                                } else {
                                    valueOf = null;
                                }
                                lightStateListener.dispatch(featureId, String.valueOf(valueOf));
                            }
                        } else if (light != null && light.getDayTimeLightState() == 1) {
                            light.setDayTimeLightState(2);
                        } else if (light != null) {
                            light.setDayTimeLightState(1);
                        }
                    } else {
                        if (light != null) {
                            valueOf = Integer.valueOf(light.getDayTimeLightState());
                        } else {
                            valueOf = null;
                        }
                        lightStateListener.dispatch(featureId, String.valueOf(valueOf));
                    }
                }
                return unit;
            case 4:
                AcWrapper acWrapper = this.devices.acListener;
                if (acWrapper != null) {
                    StringDecoder.decode(new byte[]{});
                    BYDAutoAcDevice acDevice = acWrapper.device;
                    if (acDevice != null) {
                        BydListeningModel acHub = acWrapper.hub;
                        switch (featureId) {
                            case 10085:
                                acDevice.setAcTemperatureControlMode(1, value);
                                break;
                            case 10086:
                                if (acDevice.getAcStartState() == 1) {
                                    acDevice.stop(1);
                                } else {
                                    acDevice.start(1);
                                }
                                acDevice.getAcStartState();
                                break;
                            case 10087:
                                acDevice.setAcTemperature(1, value, 1, 1);
                                break;
                            case 10088:
                                StringFormatter.dispatchValue(acDevice.getAcDefrostState(1), acHub, featureId);
                                break;
                            case 10089:
                                StringFormatter.dispatchValue(acDevice.getAcWindLevel(), acHub, featureId);
                                break;
                            case 10090:
                                acDevice.setAcTemperature(2, value, 1, 1);
                                break;
                            case 10091:
                                acHub.dispatch(featureId, String.valueOf(Integer.valueOf(acDevice.getAcCycleMode())));
                                break;
                            case 10101:
                                acHub.dispatch(featureId, String.valueOf(Integer.valueOf(acDevice.getTemprature(4))));
                                break;
                            case 10102:
                                StringFormatter.dispatchValue(acDevice.getAcWindMode(), acHub, featureId);
                                break;
                            case 10103:
                                StringFormatter.dispatchValue(acDevice.getAcVentilationState(), acHub, featureId);
                                break;
                            case 10104:
                                StringFormatter.dispatchValue(acDevice.getAcRearPanelLockState(), acHub, featureId);
                                break;
                            case 10105:
                                StringFormatter.dispatchValue(acDevice.getAcControlMode(), acHub, featureId);
                                break;
                            case 10106:
                                StringFormatter.dispatchValue(acDevice.getAcCompressorMode(), acHub, featureId);
                                break;
                            case 10107:
                                StringFormatter.dispatchValue(acDevice.getAcDefrostState(2), acHub, featureId);
                                break;
                            case 20085:
                                acHub.dispatch(featureId, String.valueOf(Integer.valueOf(acDevice.getAcTemperatureControlMode())));
                                break;
                            case 20086:
                                valueOf = Integer.valueOf(acDevice.getAcStartState());
                                StringFormatter.dispatchValue(valueOf, acHub, featureId);
                                break;
                            case 20087:
                                if (acDevice.getAcTemperatureControlMode() == 1) {
                                    valueOf = Integer.valueOf(acDevice.getTemprature(1));
                                } else {
                                    valueOf = Integer.valueOf(acDevice.getTemprature(1));
                                }
                                StringFormatter.dispatchValue(valueOf, acHub, featureId);
                                break;
                            case 20088:
                                if (acDevice.getAcDefrostState(1) == 0) {
                                    acDevice.setAcDefrostState(1, 1, 1);
                                    break;
                                } else {
                                    acDevice.setAcDefrostState(1, 1, 0);
                                    break;
                                }
                            case 20089:
                                acDevice.setAcWindLevel(1, value);
                                break;
                            case 20090:
                                if (acDevice.getAcTemperatureControlMode() == 1) {
                                    valueOf = Integer.valueOf(acDevice.getTemprature(2));
                                } else {
                                    valueOf = Integer.valueOf(acDevice.getTemprature(2));
                                }
                                StringFormatter.dispatchValue(valueOf, acHub, featureId);
                                break;
                            case 20091:
                                if (1 == acDevice.getAcCycleMode()) {
                                    acDevice.setAcCycleMode(1, 0);
                                    break;
                                } else {
                                    acDevice.setAcCycleMode(1, 1);
                                    break;
                                }
                            case 20102:
                                acDevice.setAcWindMode(1, value);
                                break;
                            case 20103:
                                if (acDevice.getAcVentilationState() == 1) {
                                    acDevice.setAcVentilationState(1, 0);
                                    break;
                                } else {
                                    acDevice.setAcVentilationState(1, 1);
                                    break;
                                }
                            case 20104:
                                if (acDevice.getAcRearPanelLockState() == 2) {
                                    acDevice.setAcRearPanelLockState(1);
                                    break;
                                } else {
                                    acDevice.setAcRearPanelLockState(2);
                                    break;
                                }
                            case 20105:
                                if (acDevice.getAcControlMode() == 1) {
                                    acDevice.setAcControlMode(1, 0);
                                    break;
                                } else {
                                    acDevice.setAcControlMode(1, 1);
                                    break;
                                }
                            case 20106:
                                if (acDevice.getAcCompressorMode() == 0) {
                                    acDevice.setAcCompressorMode(1, 1);
                                    break;
                                } else {
                                    acDevice.setAcCompressorMode(1, 0);
                                    break;
                                }
                            case 20107:
                                if (acDevice.getAcDefrostState(2) == 0) {
                                    acDevice.setAcDefrostState(1, 2, 1);
                                    break;
                                } else {
                                    acDevice.setAcDefrostState(1, 2, 0);
                                    break;
                                }
                            case 100151:
                                if (acDevice.getAcMaxCoolingState() == 1) {
                                    acDevice.setAcMaxCoolingState(0);
                                    break;
                                } else {
                                    acDevice.setAcMaxCoolingState(1);
                                    break;
                                }
                            case 100153:
                                StringFormatter.dispatchValue(acDevice.getQuickCleanAirState(), acHub, featureId);
                                break;
                            case 100861:
                                if (value == 1) {
                                    acDevice.start(1);
                                } else {
                                    acDevice.stop(1);
                                }
                                break;
                            case 200151:
                                acHub.dispatch(featureId, String.valueOf(Integer.valueOf(acDevice.getAcMaxCoolingState())));
                                break;
                            case 200881:
                                acDevice.setAcDefrostState(1, 1, value);
                                break;
                            case 200891:
                                int acWindLevel = acDevice.getAcWindLevel();
                                acDevice.setAcWindLevel(1, value == 0 ? Math.max(acWindLevel - 1, 0) : Math.min(acWindLevel + 1, 7));
                                break;
                            case 200911:
                                acDevice.setAcCycleMode(1, value);
                                break;
                            case 201031:
                                acDevice.setAcVentilationState(1, value);
                                break;
                            case 201061:
                                acDevice.setAcCompressorMode(1, value);
                                break;
                            case 201071:
                                acDevice.setAcDefrostState(1, 2, value);
                                break;
                            case 2008912:
                                // Cycles the wind mode through 1..7
                                int acWindMode = acDevice.getAcWindMode();
                                if (acWindMode < 7) {
                                    acDevice.setAcWindMode(1, acWindMode + 1);
                                    break;
                                } else if (acWindMode == 7) {
                                    acDevice.setAcWindMode(1, 1);
                                    break;
                                }
                                break;
                            case 2009012:
                                StringFormatter.dispatchValue(acDevice.getTemprature(0), acHub, featureId);
                                break;
                            case 100901:
                                acDevice.setAcTemperature(0, RangesKt.coerceIn(acDevice.getTemprature(0) + (value == 0 ? -1 : 1), 17, 33), 1, 1);
                                break;
                            case 100902:
                                acDevice.setAcTemperature(0, value, 1, 1);
                                break;
                            case 200153:
                                if (value == 1) {
                                    acDevice.setQuickCleanAirState(1);
                                    break;
                                } else {
                                    acDevice.setQuickCleanAirState(2);
                                    break;
                                }
                            case 200154:
                                try {
                                    int reading = BYDAutoDeviceManager.getInstance(acWrapper.context).getInt(1000, 1031798832);
                                    if (reading > -100 && reading < 100) {
                                        acHub.dispatch(featureId, String.valueOf(reading));
                                    }
                                } catch (Throwable ignored) {
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
                return unit;
            case 5:
                Constants engineWrapper = this.devices.engineListener;
                if (engineWrapper != null) {
                    BydListeningModel engineHub = engineWrapper.hub;
                    BYDAutoEngineDevice engineDevice = engineWrapper.device;
                    if (featureId != 10150) {
                        if (featureId != 20150) {
                            if (featureId != 200159) {
                                if (featureId != 200162) {
                                    if (featureId == 200163) {
                                        engineHub.reportMotorSpeed(engineDevice);
                                    }
                                } else {
                                    if (engineDevice != null) {
                                        valueOf = Integer.valueOf(engineDevice.getEnginePower());
                                    } else {
                                        valueOf = null;
                                    }
                                    engineHub.dispatch(featureId, String.valueOf(valueOf));
                                }
                            } else {
                                engineHub.reportEngineSpeed(engineDevice);
                            }
                        } else if (engineDevice != null) {
                            engineDevice.setEngineVoiceSimulatorState(value);
                        }
                    } else {
                        if (engineDevice != null) {
                            valueOf = Integer.valueOf(engineDevice.getEngineVoiceSimulatorState());
                        } else {
                            valueOf = null;
                        }
                        engineHub.dispatch(featureId, String.valueOf(valueOf));
                    }
                }
                return unit;
            case 6:
                EnergyWrapper energyWrapper = this.devices.energyListener;
                if (energyWrapper != null) {
                    BydListeningModel energyHub = energyWrapper.hub;
                    BYDAutoEnergyDevice energyDevice = energyWrapper.device;
                    if (featureId != 200157) {
                        if (featureId != 200158) {
                            switch (featureId) {
                                case 1003204:
                                    if (energyDevice != null) {
                                        energyDevice.setOperationMode(value);
                                    }
                                    break;
                                case 1003205:
                                    if (energyDevice != null) {
                                        energyDevice.setEnergyMode(value);
                                    }
                                    break;
                            }
                        } else {
                            if (energyDevice != null) {
                                valueOf = Integer.valueOf(energyDevice.getEnergyMode());
                            } else {
                                valueOf = null;
                            }
                            StringFormatter.dispatchValue(valueOf, energyHub, featureId);
                        }
                    } else {
                        if (energyDevice != null) {
                            valueOf = Integer.valueOf(energyDevice.getOperationMode());
                        } else {
                            valueOf = null;
                        }
                        StringFormatter.dispatchValue(valueOf, energyHub, featureId);
                    }
                }
                return unit;
            default:
                AdasWrapper adasWrapper = this.devices.adasListener;
                if (adasWrapper != null) {
                    StringDecoder.decode(new byte[]{});
                    BYDAutoADASDevice adasDevice = adasWrapper.device;
                    if (adasDevice != null) {
                        DateParityListener adasStateListener = adasWrapper.listener;
                        if (featureId != 100166 /* 配置：auto hold electronic brakes */) {
                            if (featureId != 100169) {
                                if (featureId != 100172) {
                                    if (featureId != 100173) {
                                        if (featureId != 100176) {
                                            switch (featureId) {
                                                case 200166:
                                                    if (adasDevice.getAVHState() == 0) {
                                                        adasDevice.setAVHState(1);
                                                        StringDecoder.decode(new byte[]{});
                                                        break;
                                                    } else {
                                                        adasDevice.setAVHState(0);
                                                        StringDecoder.decode(new byte[]{});
                                                        break;
                                                    }
                                                case 200169:
                                                    if (adasDevice.getHMAState() == 0) {
                                                        adasDevice.setHMAState(1);
                                                        StringDecoder.decode(new byte[]{});
                                                        break;
                                                    } else {
                                                        adasDevice.setHMAState(0);
                                                        StringDecoder.decode(new byte[]{});
                                                        break;
                                                    }
                                                case 200172:
                                                    if (adasDevice.getESPState() == 0) {
                                                        adasDevice.setESPState(1);
                                                        StringDecoder.decode(new byte[]{});
                                                        break;
                                                    } else {
                                                        adasDevice.setESPState(0);
                                                        StringDecoder.decode(new byte[]{});
                                                        break;
                                                    }
                                                case 200173:
                                                    if (adasDevice.getLKSMode() == 0) {
                                                        adasDevice.setLKSMode(1);
                                                        StringDecoder.decode(new byte[]{});
                                                        break;
                                                    } else {
                                                        adasDevice.setLKSMode(0);
                                                        StringDecoder.decode(new byte[]{});
                                                        break;
                                                    }
                                                case 200176:
                                                    if (adasDevice.getTJAState() == 0) {
                                                        adasDevice.setTJAState(1);
                                                        break;
                                                    } else {
                                                        adasDevice.setTJAState(0);
                                                        break;
                                                    }
                                                case 1003206:
                                                    adasDevice.setBrakeFootSenseState(value);
                                                    break;
                                                case 1003207:
                                                    adasDevice.setAEBState(value);
                                                    break;
                                                case 2001691:
                                                    adasDevice.setHMAState(value);
                                                    String.valueOf(value);
                                                    break;
                                                case 2001761:
                                                    adasDevice.setTJAState(value);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        } else {
                                            adasStateListener.dispatch(featureId, String.valueOf(Integer.valueOf(adasDevice.getTJAState())));
                                        }
                                    } else {
                                        adasStateListener.dispatch(featureId, String.valueOf(Integer.valueOf(adasDevice.getLKSMode())));
                                    }
                                } else {
                                    adasStateListener.dispatch(featureId, String.valueOf(Integer.valueOf(adasDevice.getESPState())));
                                }
                            } else {
                                adasStateListener.dispatch(featureId, String.valueOf(Integer.valueOf(adasDevice.getHMAState())));
                            }
                        } else {
                            adasStateListener.dispatch(featureId, String.valueOf(Integer.valueOf(adasDevice.getAVHState())));
                            if (adasWrapper.getSettingValue().equals(StringDecoder.decode(new byte[]{}))) {
                                adasStateListener.dispatch(1001667, StringDecoder.decode(new byte[]{}));
                            } else {
                                adasStateListener.dispatch(1001667, StringDecoder.decode(new byte[]{}));
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
