#!/bin/bash
# Unpacks the AAR dependencies onto the class paths and makes R and the resources apk with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r $T/assets
mkdir -p $T/assets $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
# des.html loads crypto-js (npm) from beside itself
[ -f node_modules/crypto-js/crypto-js.js ] && cp node_modules/crypto-js/crypto-js.js $T/assets/
RES="-S src/main/res"
PACKAGES=""
for aar in $T/aar-main/*.aar $T/aar-test/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    out=$T/classes
    case "$aar" in $T/aar-test/*) out=$T/test-classes ;; esac
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ "$out" = "$T/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES="$RES -S $dir/res"
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        PACKAGES="$PACKAGES:$pkg"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk $RES -A $T/assets \
    -J $T/generated-sources/r -F $T/resources.ap_ \
    --extra-packages "com.galsanex.gfd.tools$PACKAGES"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=cn.garnetro.rongxie.rx99dai
PROPS
