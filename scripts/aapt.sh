#!/usr/bin/env bash
# Build step (generate-sources): copies the built sources (src/main/java less build-excluded.txt) to
# target/kept-sources (the room package's Kotlin files to target/room-sources), unpacks the library AARs onto the
# class path, and runs Debian's aapt over the app's and the AARs' resources to make R (app and library packages)
# and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AND=$T/android
GEN=$T/generated-sources/aapt
FW=/usr/share/android-framework-res/framework-res.apk

# 1. sources that the build compiles
rm -rf $T/kept-sources
cp -a src/main/java $T/kept-sources
{ grep -v '^\s*\(#\|$\)' build-excluded.txt || true; } | while read -r f; do rm -f "$T/kept-sources/$f"; done
# the Kotlin files of the room package form their own source root, the one that kapt (Room's processor) reads
rm -rf $T/room-sources; mkdir -p $T/room-sources/com/priroria/desktop
mv $T/kept-sources/com/priroria/desktop/room $T/room-sources/com/priroria/desktop/
find $T/room-sources -name '*.java' -exec rm {} +

# 2. unpack AARs (skipped when nothing changed)
stamp_src=$( (cat $T/aars/main.path $T/aars/test.path scripts/aapt.sh src/main/AndroidManifest.xml; find src/main/res -type f -exec md5sum {} +) | md5sum | cut -d' ' -f1)
if [ -f $AND/stamp ] && [ "$(cat $AND/stamp)" = "$stamp_src" ] && [ -f $T/classes/R.stamp ]; then
  echo "aapt: up to date"; exit 0
fi
rm -rf $AND $GEN; mkdir -p $AND/aar $GEN $T/classes $T/test-classes

unpack() { # aar-path classes-dir index: unzips the AAR to its own folder and its classes into classes-dir
  local aar=$1 classes=$2 n=$3 name d
  name=$(basename "$aar" .aar); d=$AND/aar/$(printf %03d "$n")-$name
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$classes"; done
  return 0
}
i=0; RES=(); PKGS=()
IFS=: read -r -a MAIN <<< "$(cat $T/aars/main.path)"
for a in "${MAIN[@]}"; do
  [ -n "$a" ] || continue; i=$((i+1)); unpack "$a" $T/classes $i
  d=$(ls -d $AND/aar/$(printf %03d $i)-*)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=("$d/res")
    if [ -s "$d/R.txt" ]; then
      p=$(perl -0ne 'print $1 if /package\s*=\s*"([^"]+)"/' "$d/AndroidManifest.xml"); [ -n "$p" ] && PKGS+=("$p")
    fi
  fi
done
IFS=: read -r -a TEST <<< "$(cat $T/aars/test.path 2>/dev/null || true)"
for a in "${TEST[@]}"; do [ -n "$a" ] || continue; i=$((i+1)); unpack "$a" $T/test-classes $i; done

# 3. aapt v1 rewrites of aapt2-era resources (on the copies)
for r in "${RES[@]}"; do
  find "$r" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  find "$r" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
    s/<id name=/<item type="id" name=/g;
    s/\s+android:lStar="[^"]*"//g;
    s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g;
    s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
    s/<dimen name="([^"]+)">(-?[0-9.]+%)<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g;'
  find "$r" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
  # inline <macro> definitions
  macros=$(find "$r" -path '*/values*' -name '*.xml' -print0 | xargs -0 perl -0ne 'while(/<macro name="([^"]+)">([^<]*)<\/macro>/g){print "$1\t$2\n"}')
  if [ -n "$macros" ]; then
    printf '%s\n' "$macros" > $AND/macros.tsv
    find "$r" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
      BEGIN{local $/="\n";open(M,"<","'"$AND"'/macros.tsv");while(<M>){chomp;my($k,$v)=split/\t/;$m{$k}=$v}}
      s/<macro name="[^"]+">[^<]*<\/macro>\s*//g; s/\@macro\/([A-Za-z0-9_]+)/$m{$1}/g;'
  fi
done

# 4. framework extras: attr lStar (API 31) that the API-29 framework-res lacks
mkdir -p $AND/framework-extras/res/values
cat > $AND/framework-extras/AndroidManifest.xml <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > $AND/framework-extras/res/values/attrs.xml <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M $AND/framework-extras/AndroidManifest.xml -S $AND/framework-extras/res \
  -I $FW -F $AND/framework-extras.apk 2>&1 | grep -v 'entry count inconsistent' || true

# 5. aapt: app resources first, then the AARs'
SARGS=(); for r in "${RES[@]}"; do SARGS+=(-S "$r"); done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I $FW -I $AND/framework-extras.apk \
  -S src/main/res "${SARGS[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -m -J $GEN ${EXTRA:+--extra-packages $EXTRA} --output-text-symbols $AND \
  -F $AND/resources.ap_ 2>&1 | grep -v -e 'entry count inconsistent' -e '^ResourceType' || true
[ -f $AND/resources.ap_ ] || { echo "aapt failed"; exit 1; }

# 6. compile the R classes
find $GEN -name R.java > $AND/r-sources.txt
javac --release 17 -nowarn -d $T/classes @$AND/r-sources.txt
touch $T/classes/R.stamp
echo "$stamp_src" > $AND/stamp
echo "aapt: $(wc -l < $AND/r-sources.txt) R classes"
