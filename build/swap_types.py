#!/usr/bin/env python3
"""aapt 1 aborts unless attr is type 0x01 ("First type is not attr!"), while the code holds anim ids of type 0x01, the
type order of the build that made it. So anim is linked at type 0x15 (pinned in res/values) and this script swaps the
two type ids afterwards, in the R classes and in the linked resource table and compiled XML files of resources.ap_:
anim ids become 0x7f01...., attr ids 0x7f15.... .  Usage: swap_types.py TARGET_DIR"""
import glob, os, struct, sys, zipfile

A, B = 0x7f01, 0x7f15


def swap_words(buf, start, end):
    for i in range(start, end - 3, 4):
        v = struct.unpack_from("<I", buf, i)[0]
        hi = v >> 16
        if hi == A or hi == B:
            struct.pack_into("<I", buf, i, ((A + B - hi) << 16) | (v & 0xffff))


def swap_arsc(data):
    buf = bytearray(data)
    _, header_size, _ = struct.unpack_from("<HHI", buf, 0)
    pos = header_size
    while pos < len(buf):
        ctype, chsize, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:  # package
            type_strings = struct.unpack_from("<I", buf, pos + 268)[0]
            pool = pos + type_strings
            pool_header = struct.unpack_from("<H", buf, pool + 2)[0]
            offsets = pool + pool_header
            a, b = (A & 0xff) - 1, (B & 0xff) - 1
            oa, ob = struct.unpack_from("<I", buf, offsets + 4 * a)[0], struct.unpack_from("<I", buf, offsets + 4 * b)[0]
            struct.pack_into("<I", buf, offsets + 4 * a, ob)
            struct.pack_into("<I", buf, offsets + 4 * b, oa)
            sub = pos + chsize
            while sub < pos + csize:
                stype, shsize, ssize = struct.unpack_from("<HHI", buf, sub)
                if stype in (0x0201, 0x0202):  # type, type spec: the id byte
                    tid = buf[sub + 8]
                    if tid in (A & 0xff, B & 0xff):
                        buf[sub + 8] = (A & 0xff) + (B & 0xff) - tid
                    if stype == 0x0201:
                        swap_words(buf, sub + shsize, sub + ssize)
                sub += ssize
        pos += csize
    return bytes(buf)


def swap_xml(data):
    buf = bytearray(data)
    if len(buf) < 8 or struct.unpack_from("<H", buf, 0)[0] != 0x0003:
        return data
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, _, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype != 0x0001:  # every chunk but the string pool
            swap_words(buf, pos + 8, pos + csize)
        pos += csize
    return bytes(buf)


def main(target):
    apk = os.path.join(target, "resources.ap_")
    with zipfile.ZipFile(apk) as zin:
        entries = [(info, zin.read(info.filename)) for info in zin.infolist()]
    with zipfile.ZipFile(apk + ".new", "w") as zout:
        for info, data in entries:
            if info.filename == "resources.arsc":
                data = swap_arsc(data)
            elif info.filename.endswith(".xml"):
                data = swap_xml(data)
            zout.writestr(info, data)
    os.replace(apk + ".new", apk)
    for path in glob.glob(os.path.join(target, "generated-sources/r/**/R.java"), recursive=True):
        text = open(path).read()
        text = text.replace("0x7f01", "0x7fXX").replace("0x7f15", "0x7f01").replace("0x7fXX", "0x7f15")
        open(path, "w").write(text)


if __name__ == "__main__":
    main(sys.argv[1])
