#!/usr/bin/env bash
# Makes R and the resource table with Debian's aapt (no Android Gradle plugin here):
# unpacks the AAR dependencies that Maven copied to target/aars/, puts their classes on the class paths,
# links src/main/res with the AARs' res/, and writes Robolectric's test_config.properties.
set -euo pipefail
base=${1:-.}
cd "$base"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

unz() { # archive, member-or-empty, dest
    if command -v unzip >/dev/null; then unzip -qo "$1" ${2:+"$2"} -d "$3" 2>/dev/null || true
    else (mkdir -p "$3" && cd "$3" && jar xf "$OLDPWD/$1" ${2:+"$2"}) || true; fi
}

# 1. Unpack each AAR once; its classes go to target/classes (test-only AARs: target/test-classes).
for scope in main test; do
    classes=$T/classes; [ $scope = test ] && classes=$T/test-classes
    mkdir -p "$classes"
    for aar in $T/aars/$scope/*.aar; do
        [ -e "$aar" ] || continue
        d=${aar%.aar}
        if [ ! -f "$d/.done" ]; then
            rm -rf "$d"; mkdir -p "$d"; unz "$aar" "" "$d"
            # aapt1 can't read three things that AGP writes into AAR res.
            if [ -d "$d/res" ]; then
                find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
                    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
                    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
                find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
            fi
            touch "$d/.done"
        fi
        if [ ! -f "$d/.classes" ] || [ ! -f "$classes/.aar-$(basename "$d")" ]; then
            [ -f "$d/classes.jar" ] && unz "$d/classes.jar" "" "$classes"
            for j in "$d"/libs/*.jar; do [ -e "$j" ] && unz "$j" "" "$classes"; done
            rm -rf "$classes/META-INF"
            touch "$d/.classes" "$classes/.aar-$(basename "$d")"
        fi
    done
done

# 2. The AARs' res/ in class-path order (dependents first; in aapt1 the first -S wins), and their packages.
res_args=(); pkgs=()
for jar in $(tr ':' '\n' < $T/aars/main-order.txt); do
    rel=${jar#*REPO/}; rel=${rel#\$\{REPO\}/}
    file=$(basename "$rel"); ver=$(basename "$(dirname "$rel")"); art=$(basename "$(dirname "$(dirname "$rel")")")
    grp=$(dirname "$(dirname "$(dirname "$rel")")" | tr / .)
    d=$T/aars/main/$grp.${file%.aar}
    [ -d "$d" ] || continue
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && [ ! -f "src/main/java/${pkg//.//}/R.java" ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)

# 3. public.xml pins some ids (androidx/cardview/R.java keeps its numbers). aapt1 needs type slot 0x01 to be
#    attr or empty, so every other type gets one pinned entry at a free type id (pass 1 lists the types).
pins=()
if grep -q '<public ' src/main/res/values/public.xml 2>/dev/null; then
    rm -rf $T/aapt; mkdir -p $T/aapt/res1 $T/aapt/sym $T/aapt/pins/values
    cp -r src/main/res/. $T/aapt/res1/; rm $T/aapt/res1/values/public.xml
    aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S $T/aapt/res1 "${res_args[@]}" \
        -I $FW --output-text-symbols $T/aapt/sym -J $T/aapt/sym -F $T/aapt/pass1.ap_ 2>&1 \
        | sed "s#$T/aapt/res1/#src/main/res/#g" >&2 || true
    [ -f $T/aapt/sym/R.txt ] || { echo "aapt pass 1 failed" >&2; exit 1; }
    used=$(grep -o 'id="0x7f[0-9a-f]\{2\}' src/main/res/values/public.xml | cut -c9-10 | sort -u)
    pinned=$(grep -o 'type="[a-z]*"' src/main/res/values/public.xml | cut -d'"' -f2 | sort -u)
    next=2
    {
        echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
        for type in $(awk '{print $2}' $T/aapt/sym/R.txt | sort -u); do
            [ "$type" = styleable ] && continue
            echo "$pinned" | grep -qx "$type" && continue
            while printf '%02x\n' $next | grep -qx -F "$used"; do next=$((next + 1)); done
            name=$(awk -v t="$type" '$2==t {print $3; exit}' $T/aapt/sym/R.txt)
            printf '  <public type="%s" name="%s" id="0x7f%02x0000"/>\n' "$type" "$name" $next
            next=$((next + 1))
        done
        echo '</resources>'
    } > $T/aapt/pins/values/public.xml
    pins=(-S $T/aapt/pins)
fi

# 4. R for the app and every library package, and the resource table Robolectric reads.
mkdir -p $T/generated-sources/r $T/robolectric
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${pins[@]}" "${res_args[@]}" \
    "${assets[@]}" -I $FW ${extra:+--extra-packages "$extra"} \
    -J $T/generated-sources/r -F $T/robolectric/resources.ap_

cfg=$T/generated-test-resources/robolectric/com/android/tools
mkdir -p $cfg
abs=$(pwd)
cat > $cfg/test_config.properties <<PROPS
android_merged_manifest=$abs/src/main/AndroidManifest.xml
android_resource_apk=$abs/$T/robolectric/resources.ap_
android_custom_package=com.pelmevex.gzbang
PROPS
