#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by the pom (maven-antrun-plugin) after the
# AARs are copied into target/aars:
#  1. each AAR is unpacked; its classes.jar (and libs/*.jar) goes into target/classes, so javac and the tests see it;
#  2. aapt links src/main/res with every AAR's res into target/app.ap_ and writes R.java for the app
#     and for each library that has resources;
#  3. Robolectric is told where the linked resources, manifest and assets are.
# Usage: bash tools/aapt.sh /path/to/framework-res.apk   (run from the project root)
set -euo pipefail
framework=$1
target=target
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools" src/main/assets

res=() packages=()
for file in "$target"/aars/*.aar; do
  aar=${file%.aar}/
  [[ -d $aar ]] || unzip -qo "$file" -d "$aar"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    # exit code 11: the jar holds nothing but META-INF
    [[ -f $jar ]] && { unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*' || (($? == 11)); }
  done
  if [[ -d ${aar}res && -s ${aar}R.txt ]]; then
    res+=(-S "${aar}res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -n 1)")
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/app.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$target/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.garnenia.vahan.status
EOF
