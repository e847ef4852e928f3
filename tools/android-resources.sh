#!/usr/bin/env bash
# Unpacks the AAR dependencies, puts their classes on the classpath, compiles the app's and the
# libraries' resources with Debian's aapt (which writes R) and tells Robolectric where they are.
# Usage: android-resources.sh <basedir> <target dir> <app package>
set -euo pipefail
BASE=$1; TARGET=$2; PKG=$3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
UNPACKED=$TARGET/aars/unpacked
mkdir -p "$UNPACKED" "$TARGET/classes" "$TARGET/test-classes" "$TARGET/generated-sources/r" "$TARGET/android"

# Unzips an aar once and extracts its classes into the given class folder.
unpack() {
  local aar=$1 classes=$2 name dir
  name=$(basename "$aar" .aar); dir=$UNPACKED/$name
  [ -f "$dir/.stamp" ] && return 0
  rm -rf "$dir"; mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for jarfile in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jarfile" ] && (cd "$classes" && jar xf "$jarfile")
  done
  rm -rf "$classes/META-INF/MANIFEST.MF" "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA \
    "$classes"/META-INF/*.DSA "$classes/module-info.class"
  touch "$dir/.stamp"
}

MAIN_NAMES=()
for aar in "$TARGET"/aars/main-files/*.aar; do
  unpack "$aar" "$TARGET/classes"; MAIN_NAMES+=("$(basename "$aar" .aar)")
done
for aar in "$TARGET"/aars/all-files/*.aar; do
  [ -f "$TARGET/aars/main-files/$(basename "$aar")" ] || unpack "$aar" "$TARGET/test-classes"
done

# Attributes of the framework that aapt knows; others are renamed to local attributes.
FRAMEWORK_ATTRS=$TARGET/android/framework-attrs.txt
[ -s "$FRAMEWORK_ATTRS" ] || aapt dump resources "$FRAMEWORK" \
  | sed -n 's/.*android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$FRAMEWORK_ATTRS"

RES_ARGS=(-S "$BASE/src/main/res"); EXTRA=()
for name in $(printf '%s\n' "${MAIN_NAMES[@]}" | sort); do
  dir=$UNPACKED/$name
  if [ -d "$dir/res" ]; then
    if [ ! -f "$dir/.patched" ]; then
      # aapt v1 rejects three forms that newer AAR resources use; rewrite them in the copy.
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/(<declare-styleable\b.*?<\/declare-styleable>)/ my $b=$1; $b =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g; $b =~ s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g; $b /gse;'
      # aapt v1 wants an id declared before a layout refers to it.
      find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
      while read -r attr; do
        find "$dir/res" -name '*.xml' -print0 | xargs -0 -r grep -lZ "android:$attr\b" \
          | xargs -0 -r perl -pi -e "s/<attr name=\"android:$attr\"\\s*\\/>/<attr name=\"android_$attr\" format=\"reference|color|dimension|float|integer|boolean|string|enum|flags\"\\/>/g; s/<item name=\"android:$attr\">[^<]*<\\/item>//g; s/android:$attr=\"[^\"]*\"//g"
      done < <(grep -rhoE 'android:[A-Za-z0-9_]+' "$dir/res" | sed 's/android://' | sort -u \
        | comm -23 - "$FRAMEWORK_ATTRS")
      touch "$dir/.patched"
    fi
    RES_ARGS+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    EXTRA+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# The code also reads ids through the R of two unpublished libraries of the maker.
EXTRA+=(com.cssq.ad com.cssq.tools)

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" --extra-packages "$(IFS=:; echo "${EXTRA[*]}")" \
  -J "$TARGET/generated-sources/r" -F "$TARGET/android/resources.ap_"

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/android/resources.ap_
android_custom_package=$PKG
EOF
