#!/bin/sh
# Unpacks the AARs that Maven copied, puts their classes on the class path,
# makes R for the app and every AAR with resources (Debian's aapt), and tells
# Robolectric where the compiled resources and the manifest are.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES="" PKGS=""
for f in $T/aarfiles/*.aar $T/testaarfiles/*.aar; do
  [ -f "$f" ] || continue
  n=$(basename "$f" .aar); d=$T/aar/$n
  mkdir -p $d && (cd $d && jar xf ../../../$f)
  out=$T/classes; case "$f" in $T/testaarfiles/*) out=$T/test-classes;; esac
  if [ -f $d/classes.jar ]; then (cd $out && jar xf ../../$d/classes.jar && rm -rf META-INF); fi
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    RES="$RES -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
    PKGS="$PKGS:$p"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res $RES -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "${PKGS#:}"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$T/resources.ap_" \
  "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
