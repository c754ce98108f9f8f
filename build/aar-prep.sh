#!/usr/bin/env bash
# Puts AAR contents where Maven's compilers and Robolectric can use them, and compiles
# Android resources with Debian's aapt (v1) against Debian's framework-res.apk (API 29).
#   $1 = ${project.basedir}   $2 = ${project.build.directory}
# Expects maven-dependency-plugin:build-classpath (includeTypes=aar) to have listed the AARs in
#   $2/aar/main.list (compile/runtime scope)  and  $2/aar/test.list (test scope only).
set -euo pipefail
BASE=$1; TARGET=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aar-prep: $AAPT not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "aar-prep: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

# 1. extract each AAR once into a directory of its own; explode classes.jar (+ libs/*.jar)
#    into target/classes (main AARs) resp. target/test-classes (test-only AARs)
# aapt2-era AARs use syntax that aapt 1 rejects; rewrite it to the equivalent aapt 1 form
# (and drop resource dirs qualified for API > 29):
#  - <id name="x"/>                         -> <item type="id" name="x"/>
#  - <attr name="android:x" format="..."/>  -> <attr name="android:x"/> (format on a framework attr
#    reads as a redefinition to aapt 1: "Attribute android:x has already been defined")
#  - <dimen name="x">30%</dimen>           -> <item name="x" type="dimen" format="fraction">30%</item>
#  - "@id/x" in layouts/xml  -> "@+id/x" (forward references)
normalize_res() {
  [ -d "$1" ] || return 0
  # resources for API levels the API-29 framework-res.apk does not know (values-v31, color-v31,
  # values-night-v31, values-v34, ...) reference android:color/system_*, android:attr/lStar, ...
  find "$1" -mindepth 1 -maxdepth 1 -type d | while read -r q; do
    v=$(sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p' <<<"${q##*/}")
    if [ -n "$v" ] && [ "$v" -gt "${MAX_RES_API:-29}" ]; then rm -rf "$q"; fi
  done
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr[[:space:]]+name="(android:[^"]*)"[[:space:]]+format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-+0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # aapt 1 does not see ids declared further down the same file: use @+id/ for every id reference
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

explode() { # $1 = file listing AAR paths (':'-separated), $2 = extraction root, $3 = class output dir
  mkdir -p "$2" "$3"
  : > "$2.dirs"
  [ -s "$1" ] || return 0
  { tr ':' '\n' < "$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    d="$2/$(basename "$aar" .aar)"
    if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" || [ $? -eq 11 ]
      normalize_res "$d/res"
      touch "$d/.done"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$3" || [ $? -eq 11 ]; fi
    done
    echo "$d" >> "$2.dirs"
  done
}
rm -rf "$TARGET/classes" "$TARGET/test-classes"   # no stale classes of an older AAR version
explode "$TARGET/aar/main.list" "$TARGET/aar/main" "$TARGET/classes"
explode "$TARGET/aar/test.list" "$TARGET/aar/test" "$TARGET/test-classes"

# 2. aapt: app res first, then every library res dir in Maven's order (first match wins,
#    --auto-add-overlay), R.java for the app package, R.txt, and the resource apk for Robolectric.
args=(-S "$BASE/src/main/res")
pkgs=()
while read -r d; do
  m="$d/AndroidManifest.xml"
  [ -f "$m" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done < "$TARGET/aar/main.dirs"
GEN="$TARGET/generated-sources/aapt"
rm -rf "$GEN"; mkdir -p "$GEN" "$TARGET/aapt"
# framework attrs newer than API 29 (android:lStar, ...) come from a tiny second include package
# built from build/fwext (package "android", aapt -x = package id 0x01, ids fixed by public.xml)
"$AAPT" package -f -x -M "$BASE/build/fwext/AndroidManifest.xml" -S "$BASE/build/fwext/res" \
  -I "$FRAMEWORK" -F "$TARGET/aapt/fwext.apk"
"$AAPT" package -f -m --auto-add-overlay ${AAPT_EXTRA_ARGS:-} \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" -I "$TARGET/aapt/fwext.apk" \
  "${args[@]}" \
  -J "$GEN" \
  --output-text-symbols "$TARGET/aapt" \
  -F "$TARGET/aapt/resources.ap_"

# 3. library R classes. `aapt --extra-packages p1:p2:...` would write a full copy of the app's
#    R.java (45k lines) for each of ~30 packages (+12 s aapt, +15 s javac). Instead: make the
#    app R's inner classes non-final and give each library package an R whose inner classes
#    extend them; library bytecode's getstatic androidx/appcompat/R$attr.x resolves to the
#    inherited field (JVMS 5.4.3.2), ids are identical since they come from the same aapt run.
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
APP_R="$GEN/${APP_PKG//.//}/R.java"
sed -i -E 's/^    public static final class ([a-z]+) \{/    public static class \1 {/' "$APP_R"
types=$(sed -n -E 's/^    public static class ([a-z]+) \{.*/\1/p' "$APP_R")
n=0
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$APP_PKG" ] && continue
  f="$GEN/${p//.//}/R.java"; mkdir -p "${f%/R.java}"
  {
    echo "package $p;"
    echo "/** Generated by aar-prep.sh from the app's aapt run; see $APP_PKG.R */"
    echo "public final class R {"
    echo "  private R() {}"
    for t in $types; do echo "  public static final class $t extends $APP_PKG.R.$t { private $t() {} }"; done
    echo "}"
  } > "$f"
  n=$((n+1))
done
echo "aar-prep: $(( ${#args[@]} / 2 )) res dirs, R for $APP_PKG + $n library packages"

# 4. the sources in the build: src/main/java less the first-commit files listed in build/excluded.txt
#    (a copy, so that neither kotlinc nor javac's -sourcepath sees an excluded file)
SRC="$TARGET/build-src"
rm -rf "$SRC"; cp -r "$BASE/src/main/java" "$SRC"
n=0
while IFS= read -r f; do
  case "$f" in ''|'#'*) continue ;; esac
  rm -f "$SRC/$f"; n=$((n+1))
done < "$BASE/build/excluded.txt"
echo "aar-prep: $n first-commit files left out of the build (build/excluded.txt)"
