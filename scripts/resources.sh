#!/bin/bash
# Unpacks the library AARs (their classes into target/classes) and has aapt generate R for the app
# and for every library, and the binary resources Robolectric reads (target/app.ap_).
set -e
cd "$(dirname "$0")/.."
rm -rf target/aar target/generated-sources/r
mkdir -p target/aar target/classes target/generated-sources/r
pk=""; sdirs=""
for f in target/deps/*.aar; do
  n=$(basename "$f" .aar); d=target/aar/$n
  mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d target/classes -x 'META-INF/*'
  [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ] && sdirs="$sdirs -S $d/res"
  pk="$pk:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res $sdirs --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/app.ap_ --extra-packages "${pk#:}"
