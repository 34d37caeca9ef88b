#!/usr/bin/env bash
# Build step (run by the pom in generate-sources): puts the AARs' classes beside the app's
# classes (unpacked once into target/aar-classes), links the app's and the AARs' resources with Debian's aapt into one resource APK,
# writes the R classes of the app and of each library package, and names the APK in
# com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
classes="$target/aar-classes"; libres="$target/aar-res"; gen="$target/generated-sources/r"
mkdir -p "$classes" "$libres" "$gen"

packages=()
for aar in "$target"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$libres/$name"
  if [ ! -e "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ]; then
      # What Debian's aapt v1 (API 29) cannot read in current AARs, rewritten in this copy.
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
      macros="$(find "$dir/res" -name '*.xml' -print0 | xargs -0 -r perl -0ne \
        'print "$1\t$2\n" while m{<macro\s+name="([^"]*)"\s*>\s*([^<]*?)\s*</macro>}g')"
      find "$dir/res" -name '*.xml' -print0 | MACROS="$macros" xargs -0 -r perl -0pi -e '
        BEGIN { %m = map { split /\t/ } split /\n/, $ENV{MACROS} }
        s{<macro\b[^>]*>.*?</macro>}{}gs;
        s{\@macro/([\w.]+)}{$m{$1}}g;
        s{<id\s+name=}{<item type="id" name=}g;
        s{(<attr\s+)format="[^"]*"\s+(name="android:)}{$1$2}g;
        s{(<attr\s+name="android:[^"]*")\s+format="[^"]*"}{$1}g;
        s{\s+android:lStar="[^"]*"}{}g;
        s{<attr\s+name="android:lStar"\s*/>}{}g;
        s{\@id/}{\@+id/}g;
        s{<dimen\s+name="([^"]*)">([^<]*%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;'
      pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
      echo "$pkg" > "$dir/package"
    fi
    touch "$dir/.done"
  fi
  [ -f "$dir/package" ] && packages+=("$(cat "$dir/package")")
done

args=()
[ -d "$base/src/main/res" ] && args+=(-S "$base/src/main/res")
for dir in "$libres"/*/res; do args+=(-S "$dir"); done
extra="$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)"
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${args[@]}" \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

# android:lStar (API 31) is not in the framework that aapt links against: core reads its index
# under the name of the plain lStar attribute of the same styleable.
find "$gen" -name R.java -print0 | xargs -0 perl -pi -e \
  's{(int ColorStateListItem_lStar\s*=\s*(\w+);)}{$1 public static final int ColorStateListItem_android_lStar = $2;}'

# The app's classes are built anew each time, on top of the AARs' classes.
mkdir -p "$target/classes/com/android/tools"
cp -a "$classes/." "$target/classes/"
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.qualalin.filmograph
EOF
