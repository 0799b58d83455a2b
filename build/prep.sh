#!/usr/bin/env bash
# Build step (run by Maven at generate-sources): unpacks the AARs onto the class path, maps the two
# jars built against old names, and runs aapt for R and the resources that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/classes $T/test-classes $T/kotlin-classes $T/kotlin-test-classes $T/kapt-classes $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
ASM="$T/tools/asm-9.7.jar:$T/tools/asm-commons-9.7.jar:$T/tools/asm-tree-9.7.jar"
remap() { java -cp "$ASM" build/Remap.java "$@"; }

unpack() { # $1 = aar, $2 = class folder
  local dir=$T/aar/$(basename "$1" .aar)
  mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
  if [[ "$1" == *dagger-android-support-* ]]; then
    remap "$dir/classes.jar" "$dir/classes-androidx.jar" android/support/v7/app/=androidx/appcompat/app/ \
      android/support/v4/app/=androidx/fragment/app/ android/support/annotation/=androidx/annotation/
    mv "$dir/classes-androidx.jar" "$dir/classes.jar"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  return 0
}
for aar in $T/aars/main/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aars/test/*.aar; do unpack "$aar" $T/test-classes; done

[ -f $T/tools/kotlin-android-extensions-remapped.jar ] ||
  remap $T/tools/kotlin-android-extensions-1.7.21.jar $T/tools/kotlin-android-extensions-remapped.jar \
    org/jetbrains/kotlin/com/intellij/=com/intellij/

res=() packages=()
for dir in $T/aar/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$extra" -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ixrera.pupr
PROPS
