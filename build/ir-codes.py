#!/usr/bin/env python3
"""Writes src/main/resources/ir/: one Pronto-hex file per IR code set (lines "key PRONTO", keys named
after the IR remote's view ids) and brands.txt (brand=set,set...). The code sets are built from the
public protocol timings (NEC, Samsung32, Sony SIRC-12, Philips RC5, Panasonic/Kaseikyo) and the
makers' published command values. A brand whose maker's family is known gets that set; any other
brand gets every set, in trial order (the pager steps through them).  usage: python3 build/ir-codes.py"""
import os, re
OUT = os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'resources', 'ir')

def pronto(freq_word, once, repeat=()):
    def words(seq): return [max(1, round(us / unit)) for us in seq]
    unit = freq_word * 0.241246
    o, r = words(once), words(repeat)
    return ' '.join('%04X' % v for v in [0, freq_word, len(o) // 2, len(r) // 2] + o + r)

def pulse_distance(lead, bits, one, zero, stop, frame, value, nbits, msb_first=True):
    seq = list(lead)
    order = range(nbits - 1, -1, -1) if msb_first else range(nbits)
    for i in order:
        seq += one if (value >> i) & 1 else zero
    seq += [stop]
    seq += [max(frame - sum(seq), 10000)]
    return seq

def nec(v):        # 32-bit value as sent, MSB first (the LIRC form), 38 kHz, with one repeat frame
    return pronto(0x6D, pulse_distance((9000, 4500), None, (560, 1690), (560, 560), 560, 108000, v, 32),
                  (9000, 2250, 560, 96190))

def samsung(v):
    return pronto(0x6D, pulse_distance((4500, 4500), None, (560, 1690), (560, 560), 560, 108000, v, 32))

def sony(cmd, dev=1):   # SIRC-12 at 40 kHz, sent three times
    frame = [2400, 600]
    for i in range(7): frame += [1200 if (cmd >> i) & 1 else 600, 600]
    for i in range(5): frame += [1200 if (dev >> i) & 1 else 600, 600]
    frame[-1] += 45000 - sum(frame)
    return pronto(0x68, frame * 3)

def rc5(cmd, addr=0):   # Manchester, 889 us half bits, 36 kHz
    bits = [1, 1, 0] + [(addr >> i) & 1 for i in range(4, -1, -1)] + [(cmd >> i) & 1 for i in range(5, -1, -1)]
    levels = []
    for b in bits: levels += [0, 1] if b else [1, 0]
    seq = []
    for lv in levels[1:]:                       # the leading space is not sent
        if seq and seq[-1][0] == lv: seq[-1][1] += 889
        else: seq.append([lv, 889])
    if seq[-1][0] == 1: seq.append([0, 0])
    seq[-1][1] += 114000 - 28 * 889
    return pronto(0x73, [d for _, d in seq])

def panasonic(v):       # Kaseikyo 48 bits, T = 432 us, 36.7 kHz
    return pronto(0x71, pulse_distance((3456, 1728), None, (432, 1296), (432, 432), 432, 74000, v, 48))

POWER = ('powerOnOff', 'powerOn', 'powerOff')
def keys(table, enc):
    out = []
    for k, v in table.items():
        for key in (POWER if k == 'power' else (k,)):
            out.append('%s %s' % (key, enc(v)))
    return out

DIG = ['button%d' % i for i in range(10)]
SETS = {
    # LG (also GoldStar, Zenith, and the Garralia/SmartCast TVs): NEC address 0x04
    'nec_lg': keys(dict([('power', 0x20DF10EF), ('volume_UP', 0x20DF40BF), ('volume_DOWN', 0x20DFC03F),
        ('channel_UP', 0x20DF00FF), ('channel_DOWN', 0x20DF807F), ('mute', 0x20DF906F), ('buttonAV', 0x20DFD02F),
        ('menu_full', 0x20DFC23D), ('Ok_Up', 0x20DF02FD), ('OK_Down', 0x20DF827D), ('Ok_left', 0x20DFE01F),
        ('Ok_right', 0x20DF609F), ('Ok', 0x20DF22DD), ('exit_full', 0x20DFDA25), ('red', 0x20DF4EB1),
        ('green', 0x20DF8E71), ('yellow', 0x20DFC639), ('blue', 0x20DF8679), ('Ch_list', 0x20DFCA35)]
        + list(zip(DIG, [0x20DF08F7, 0x20DF8877, 0x20DF48B7, 0x20DFC837, 0x20DF28D7, 0x20DFA857, 0x20DF6897,
                         0x20DFE817, 0x20DF18E7, 0x20DF9867]))), nec),
    # Samsung: Samsung32, custom code 0x07
    'samsung': keys(dict([('power', 0xE0E040BF), ('volume_UP', 0xE0E0E01F), ('volume_DOWN', 0xE0E0D02F),
        ('channel_UP', 0xE0E048B7), ('channel_DOWN', 0xE0E008F7), ('mute', 0xE0E0F00F), ('buttonAV', 0xE0E0807F),
        ('menu_full', 0xE0E058A7), ('Ok_Up', 0xE0E006F9), ('OK_Down', 0xE0E08679), ('Ok_left', 0xE0E0A659),
        ('Ok_right', 0xE0E046B9), ('Ok', 0xE0E016E9), ('exit_full', 0xE0E0B44B), ('red', 0xE0E036C9),
        ('green', 0xE0E028D7), ('yellow', 0xE0E0A857), ('blue', 0xE0E06897)]
        + list(zip(DIG, [0xE0E08877, 0xE0E020DF, 0xE0E0A05F, 0xE0E0609F, 0xE0E010EF, 0xE0E0906F, 0xE0E050AF,
                         0xE0E030CF, 0xE0E0B04F, 0xE0E0708F]))), samsung),
    # Sony: SIRC-12, device 1
    'sony': keys(dict([('power', 21), ('volume_UP', 18), ('volume_DOWN', 19), ('channel_UP', 16),
        ('channel_DOWN', 17), ('mute', 20), ('buttonAV', 37), ('menu_full', 96), ('Ok_Up', 116),
        ('OK_Down', 117), ('Ok_left', 52), ('Ok_right', 51), ('Ok', 101)]
        + list(zip(DIG, [9, 0, 1, 2, 3, 4, 5, 6, 7, 8]))), sony),
    # Philips: RC5, system 0 (TV)
    'philips_rc5': keys(dict([('power', 12), ('mute', 13), ('volume_UP', 16), ('volume_DOWN', 17),
        ('channel_UP', 32), ('channel_DOWN', 33)] + list(zip(DIG, range(10)))), rc5),
    # Toshiba: NEC address 0x40
    'toshiba': keys(dict([('power', 0x02FD48B7), ('volume_UP', 0x02FD58A7), ('volume_DOWN', 0x02FD7887),
        ('channel_UP', 0x02FDD827), ('channel_DOWN', 0x02FDF807), ('mute', 0x02FD08F7), ('buttonAV', 0x02FDF00F)]
        + list(zip(DIG, [0x02FD00FF, 0x02FD807F, 0x02FD40BF, 0x02FDC03F, 0x02FD20DF, 0x02FDA05F, 0x02FD609F,
                         0x02FDE01F, 0x02FD10EF, 0x02FD906F]))), nec),
    # Panasonic: Kaseikyo, maker 0x4004, TV 0x0100
    'panasonic': keys(dict([('power', 0x40040100BCBD), ('volume_UP', 0x400401000405), ('volume_DOWN', 0x400401008485),
        ('channel_UP', 0x400401002C2D), ('channel_DOWN', 0x40040100ACAD), ('mute', 0x400401004C4D),
        ('buttonAV', 0x40040100A0A1)]
        + list(zip(DIG, [0x400401009899, 0x400401000809, 0x400401008889, 0x400401004849, 0x40040100C8C9,
                         0x400401002829, 0x40040100A8A9, 0x400401006869, 0x40040100E8E9, 0x400401001819]))), panasonic),
}
TRIAL = ['nec_lg', 'samsung', 'sony', 'philips_rc5', 'toshiba', 'panasonic']
FAMILY = {'LG': 'nec_lg', 'GoldStar': 'nec_lg', 'Zenith': 'nec_lg', 'Garralia': 'nec_lg', 'SAMSUNG': 'samsung',
          'SONY': 'sony', 'PHILIPS': 'philips_rc5', 'Toshiba': 'toshiba', 'Panasonic': 'panasonic'}

src = open(os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'java', 'app', 'brands', 'BrandCatalog.kt')).read()
stb = src[src.index('fun getStbBrands'):src.index('fun getPopularBrands')]
brands = re.findall(r'BrandEntry\("([^"]+)"', stb)
os.makedirs(OUT, exist_ok=True)
for name, lines in SETS.items():
    open(os.path.join(OUT, name + '.txt'), 'w').write('\n'.join(lines) + '\n')
with open(os.path.join(OUT, 'brands.txt'), 'w') as f:
    for b in brands:
        f.write('%s=%s\n' % (b, FAMILY[b] if b in FAMILY else ','.join(TRIAL)))
