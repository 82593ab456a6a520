#!/bin/bash
# The resource step: Debian's aapt links src/main/res with the res/ of the unpacked AARs (libs/target/aars)
# against Android 10's framework-res.apk, and writes com.softbox.iptv.R, an R class for each AAR whose
# code reads its own (one with an R.txt), the resource package and Robolectric's test_config.properties.
set -e
root=$1; target=$2; framework=$3
aars="$root/libs/target/aars"
gen="$target/generated-sources/r"
libres="$target/aar-res"
stamp="$target/resources.stamp"
if [ -f "$stamp" ] && [ -z "$(find "$root/src/main/res" "$root/src/main/assets" "$root/src/main/AndroidManifest.xml" "$aars" -newer "$stamp" -print -quit)" ]; then
  exit 0
fi
rm -rf "$gen" "$libres"; mkdir -p "$gen" "$libres" "$target/test-classes/com/android/tools"
sources=(-S "$root/src/main/res")
packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -s "$dir/R.txt" ] && packages+=("$pkg")
  if [ -d "$dir/res" ]; then
    cp -r "$dir/res" "$libres/$name"
    # Android 10's framework and aapt v1 take less than these folders hold: scripts/aapt1-res.pl rewrites them.
    perl "$root/scripts/aapt1-res.pl" "$libres/$name"
    sources+=(-S "$libres/$name")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${sources[@]}" -I "$framework" \
  --extra-packages "$extra" -A "$root/src/main/assets" -J "$gen" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.softbox.iptv
PROPS
touch "$stamp"
