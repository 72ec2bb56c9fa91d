#!/usr/bin/env bash
# Compile the app's resources together with those of its AAR dependencies using Debian's
# aapt (package "aapt") against Debian's framework-res.apk (package "android-framework-res"),
# without the Android SDK. Produces:
#   - R.java for the app package, for each extra app package, and for every AAR package
#     that has resources (AAR classes.jar files carry no R classes);
#   - a resources .ap_ (resources.arsc, binary manifest, compiled res/) for Robolectric's
#     binary resource mode.
# usage: aapt-link.sh MANIFEST APP_RES_DIR AAR_DIR GEN_DIR OUT_AP [EXTRA_APP_PACKAGES a:b:c] [SKIP_RES_REGEX]
#   SKIP_RES_REGEX: unpacked AARs (directory names) whose res/ stays out: old support-library
#   copies of androidx resources, and layouts-only libraries whose attributes clash under aapt 1
#   AAR_DIR holds one unpacked AAR per sub-directory (res/ and AndroidManifest.xml at least).
set -euo pipefail
manifest=$1 app_res=$2 aar_dir=$3 gen_dir=$4 out_ap=$5 extra=${6:-} skip_res=${7:-}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aapt=${AAPT:-aapt}
command -v "$aapt" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

res_args=(-S "$app_res")
pkgs=()
[ -n "$extra" ] && IFS=: read -r -a pkgs <<<"$extra"
if [ -d "$aar_dir" ]; then
  for d in "$aar_dir"/*/; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    pkg=$(tr '\n' ' ' <"$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    has_res=false
    if [ -n "$skip_res" ] && [[ $(basename "$d") =~ $skip_res ]]; then continue; fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "${d%/}/res"); has_res=true; fi
    # an AAR whose code uses R: it has resources, or a non-empty R.txt
    if $has_res || [ -s "$d/R.txt" ]; then [ -n "$pkg" ] && pkgs+=("$pkg"); fi
  done
fi
extra_pkgs=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# Make AAR resources (built for aapt2 and a newer framework) acceptable to aapt 1 and
# Debian's API-29 framework-res; edits the unpacked copies in AAR_DIR only (idempotent):
#  - <id name="x"/> is aapt2-only syntax: write it as <item type="id" name="x"/>;
#  - a framework attribute newer than API 29 inside a <declare-styleable>, e.g. android:lStar
#    (API 31) in androidx.core's ColorStateListItem, becomes a local attribute "android_X":
#    the R.styleable field keeps its name (ColorStateListItem_android_lStar), so the library
#    code still links; only that (new-API) attribute is then not read from XML at run time.
if [ -d "$aar_dir" ]; then
  values=$(find "$aar_dir" -path '*/res/values*' -name '*.xml')
  if [ -n "$values" ]; then
    sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' $values
    known=$("$aapt" dump resources "$framework" | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's#.*/##' | sort -u)
    used=$(grep -ohE '<attr name="android:[A-Za-z0-9_]+"' $values | sed -E 's/.*android:([A-Za-z0-9_]+)"/\1/' | sort -u)
    for a in $(comm -23 <(echo "$used") <(echo "$known")); do
      echo "aapt-link: android:$a is newer than $framework: declared locally as android_$a"
      sed -i -E "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>#g" $values
    done
  fi
fi

rm -rf "$gen_dir"; mkdir -p "$gen_dir" "$(dirname "$out_ap")"
assets=()
[ -d "$(dirname "$manifest")/assets" ] && assets=(-A "$(dirname "$manifest")/assets")
# -S dirs: the first one wins on a conflict; --auto-add-overlay lets the later ones add new names
"$aapt" package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" "${res_args[@]}" "${assets[@]}" \
  -J "$gen_dir" -F "$out_ap" ${extra_pkgs:+--extra-packages "$extra_pkgs"}
echo "aapt: $(find "$gen_dir" -name R.java | wc -l) R classes, $(( ${#res_args[@]} / 2 )) res dirs -> $out_ap"
