#!/usr/bin/env bash
# Runs before the compilers (mvn generate-sources): unpacks the androidx AARs onto the class path,
# and has Debian's aapt make R and the resource apk that Robolectric reads.
set -euo pipefail
T=$(realpath -m "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-x

# 1. each AAR: unpack it, then its classes.jar into target/classes
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$T/aar/$name.aar")
    if [ -f "$dir/classes.jar" ]; then (cd $T/classes && jar xf "$dir/classes.jar" && rm -rf META-INF/MANIFEST.MF); fi
    touch "$dir/.done"
  fi
done

# 2. resources: the app's res over the res of the AARs whose code reads its own R
res_args=(-S src/main/res); pkgs=app
for dir in $T/aar-x/*/; do
  [ -d "$dir/res" ] || continue
  [ -n "$(ls -A "$dir/res")" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # Debian's aapt knows no <id/> tag: write it as <item type="id"/>
  out=$T/aar-res/$(basename "$dir"); rm -rf "$out"; mkdir -p "$out"; cp -r "$dir/res/." "$out/"
  find "$out" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' {} +
  find "$out" -path '*/values*' -name '*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
  res_args+=(-S "$out"); pkgs="$pkgs:$pkg"
done
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=ru.lanvidex.guest
PROPS
