#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go into
# target/classes, their resources (rewritten so Debian's API 29 aapt can read them) are linked
# with the app's own by aapt, which writes R for every package and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar $T/app-src
res_args=() pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir/raw"
    [ -f "$dir/raw/classes.jar" ] && unzip -q -o "$dir/raw/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
    # Kotlin finds a library's top-level functions (viewModelScope...) through its .kotlin_module.
    [ -f "$dir/raw/classes.jar" ] && unzip -q -o "$dir/raw/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true
    for jar in "$dir"/raw/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true; done
    if [ -d "$dir/raw/res" ]; then
      mkdir -p "$dir/res"
      for sub in "$dir"/raw/res/*/; do
        [ -d "$sub" ] || continue
        q=$(basename "$sub")
        v=$(grep -oE -- '-v[0-9]+' <<<"$q" | tr -d -- '-v' || true)
        [ -n "$v" ] && [ "$v" -ge 30 ] && continue
        cp -r "$sub" "$dir/res/$q"
      done
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar"/>#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      # android:lStar is API 31: colour state lists keep their colour without it.
      find "$dir/res" -path '*/color*/*.xml' -exec sed -i -E -e 's# android:lStar="[^"]*"##g' {} +
    fi
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/raw/AndroidManifest.xml" | head -1 > "$dir/package"
  fi
  [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkgs+=("$(cat "$dir/package")")
done
mkdir -p $T/gen-res/values
cat > $T/gen-res/values/attrs.xml <<'XML'
<?xml version="1.0" encoding="utf-8"?>
<resources><attr name="android_lStar" format="float"/></resources>
XML
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^com.zentelio$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $T/gen-res \
  "${res_args[@]}" -I $FW -J $T/app-src --extra-packages "$extra" -F $T/resources.ap_
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zentelio
PROPS
