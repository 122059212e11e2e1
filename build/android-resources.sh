#!/usr/bin/env bash
# Run by the pom (antrun, generate-sources): puts the classes of every AAR on the class paths, makes R for the app
# and for each library package with aapt, packs the resource APK and writes Robolectric's test_config.properties.
# Usage: android-resources.sh TARGET_DIR AAR_DIR
set -e
t=$1 aars=$2
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=(-S src/main/res) pkgs=()
for scope in compile provided test; do
  [ -d "$aars/$scope" ] || continue
  [ $scope = test ] && out=$t/test-classes || out=$t/classes
  for a in "$aars/$scope"/*.aar; do
    d=$t/aar/$(basename "$a" .aar)
    rm -rf "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" com.calmemex.dyjtsj \
  > "$t/test-classes/com/android/tools/test_config.properties"
