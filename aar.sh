#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to $1/aar: each into $1/unpacked/<name>, its
# classes.jar into $1/classes (the test-only monitor into $1/test-classes-extra), with the three
# text fixes that Debian's aapt 1 needs on their resources (BUILD.md). Writes $1/packages.txt.
# "aar.sh res AARS GEN" then compiles the app's resources with the AARs' into GEN/app.ap_ and every
# R class into GEN/r, and tells Robolectric where they are (GEN/test-config).
set -euo pipefail
if [ "$1" = res ]; then
  aars=$2 gen=$3
  mkdir -p "$gen/r" "$gen/test-config/com/android/tools"
  args=()
  for res in "$aars"/unpacked/*/res; do args+=(-S "$res"); done
  [ -d src/main/assets ] && args+=(-A src/main/assets)
  packages=$( (cat "$aars/packages.txt"; echo com.MelleMex; echo com.library.amap; echo com.tencent.qcloud.tim.uikit) | paste -sd: -)
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res \
    "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$gen/r" -F "$gen/app.ap_" \
    --extra-packages "$packages"
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.melnenia.im\n' \
    "$PWD/src/main/AndroidManifest.xml" "$gen/app.ap_" > "$gen/test-config/com/android/tools/test_config.properties"
  exit 0
fi
out=$1
mkdir -p "$out/unpacked" "$out/classes" "$out/test-classes-extra"
: > "$out/packages.txt"
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/unpacked/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  target="$out/classes"
  case "$name" in monitor-*) target="$out/test-classes-extra";; esac
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target"
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> "$out/packages.txt"
done
