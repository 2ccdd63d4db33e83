#!/usr/bin/env bash
# Links the app's resources with every unpacked AAR's res/ through Debian's aapt: writes R for the app and
# for each library package, the linked resources that Robolectric reads, and test_config.properties naming them.
set -euo pipefail
top=$1 aars=$2 out=$3
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/generated-sources/r" "$out/robolectric-config/com/android/tools"
res=() pkgs=()
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ]; then
    # Debian's aapt refuses a format on a framework attribute that a styleable redeclares.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    res+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
mkdir -p "$top/src/main/res" "$top/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${res[@]}" -A "$top/src/main/assets" \
  -I "$framework" --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=com.jalvatro.huanke
PROPS
