#!/bin/bash
# Builds R.java (the app's and each library's) and the resource apk from src/main/res and the unpacked libraries' res folders.
set -e
out=target/generated-sources/r; mkdir -p $out target/test-classes/com/android/tools
args=(); pkgs=()
for d in ../libs/target/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay -J $out -M ../src/main/AndroidManifest.xml -S ../src/main/res -A ../src/main/assets "${args[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/target/resources.ap_" "$PWD/../src/main/AndroidManifest.xml" > target/test-classes/com/android/tools/test_config.properties
