package com.priroria.desktop.utils;

public final class MemInfo {
 public final long totalKb;
 public final long memAvailableKb;

 public MemInfo(long totalKb, long memAvailableKb) {
  this.totalKb = totalKb;
  this.memAvailableKb = memAvailableKb;
 }

 @Override
 public final String toString() {
  return "MemInfo(totalKb=" + this.totalKb + ", memAvailableKb=" + this.memAvailableKb + ")";
 }

 @Override
 public final int hashCode() {
  int n = Long.hashCode(this.totalKb);
  return n * 31 + Long.hashCode(this.memAvailableKb);
 }

 @Override
 public final boolean equals(Object object) {
  if (this == object) {
   return true;
  }
  if (!(object instanceof MemInfo)) {
   return false;
  }
  MemInfo memInfo = (MemInfo)object;
  if (this.totalKb != memInfo.totalKb) {
   return false;
  }
  return this.memAvailableKb == memInfo.memAvailableKb;
 }
}
