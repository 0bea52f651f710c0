#!/usr/bin/env python3
"""Pin the resource ids the code uses as numbers (e.g. stringResource(2132017670)) to those numbers.

The decompiled sources carry ~1,400 resource ids as decimal (or 0x7f...) literals. aapt would hand out
other ids, so this script finds every such literal, takes its type from the id's type byte (checked
against the call site), names it after what the code uses it for (variable, parameter, enum case,
comment, binding layout; a type-based name only where nothing tells), and writes

  src/main/res/values/public.xml          <public type=".." name=".." id="0x7f.."/> for every literal
  src/main/res/values/numeric_ids.xml     the definitions (strings, colours, dimens, ids, attrs, styles)
  src/main/res/{drawable,font,raw,layout}/<name>.*   files for file-based types (never overwritten)

Names already defined by the hand-written resources (strings.xml, colors.xml, ...) or by a library are
reused, not redefined. Run from anywhere: python3 tools/numeric_ids.py [--check]
(--check: print the table and the call-site/type mismatches, write nothing).
"""
import collections
import glob
import os
import re
import shutil
import struct
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
M2 = os.path.expanduser('~/.m2/repository')

# type byte -> aapt type (the app's original table: attr 04, color 06, dimen 07, drawable 08, font 09,
# id 0a, layout 0d, raw 13 (Lottie/MediaPlayer call sites), string 14, style 15)
TYPES = {0x04: 'attr', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'font', 0x0a: 'id',
         0x0d: 'layout', 0x13: 'raw', 0x14: 'string', 0x15: 'style'}
# call sites that fix a type; a literal whose byte says otherwise is reported
CALL_TYPES = [
    (r'stringResource|getString|getText\(|\.k\(\w+, ?$|Strings?\.|ResourceText|resolveString|localizedString|makeText', 'string'),
    (r'colorResource|getColor\(|ContextCompat\.getColor', 'color'),
    (r'painterResource|setImageResource|setBackgroundResource|getDrawable', 'drawable'),
    (r'\bFont\(', 'font'),
    (r'RawRes\(|MediaPlayer\.create', 'raw'),
    (r'dimensionResource|getDimension', 'dimen'),
    (r'findChildViewById|findViewById|ViewsWithIds|\.navigate\(|setStartDestination|findNode', 'id'),
]
LIT = re.compile(r'(?<![\w.])(21[34]\d{7}|0[xX]7[fF][0-9a-fA-F]{6})(?![\w.])')

# Names chosen by hand where the call site alone does not say it (navigation destinations read from the
# surrounding code; library resources identified by their use in decompiled library code).
OVERRIDES = {
    0x7f15012f: 'BottomSheetDialogTheme',            # BottomSheetDialog(requireContext(), <id>) / getTheme()
    0x7f1501e7: 'CardView',                          # MaterialCardViewHelper: obtainStyledAttributes(.., R.style.CardView)
    0x7f1504ea: 'Widget.MaterialComponents.CardView',  # MaterialCardViewHelper: MaterialShapeDrawable default style
    0x7f040388: 'materialCardViewStyle',             # defStyleAttr of the two calls above
    0x7f0a03bc: 'mtrl_card_checked_layer_id',        # layerDrawable.setId(2, <id>) in MaterialCardViewHelper
    0x7f0a0621: 'tag_owner',                         # view.setTag(<id>, owner)
    0x7f0a062e: 'walletFragment',                    # currentDestination?.id == <id> in the wallet tab
    0x7f0a0406: 'nav_credit',                        # graph.findNode(<id>) as NavGraph: the credit sub-graph
    0x7f0a037e: 'nav_coins',                         # graph.findNode(<id>): the coins/rewards sub-graph
    0x7f0a0089: 'action_walletFragment_to_creditEligibility',   # bundle "credit_eligibility_object"
    0x7f0a008a: 'action_walletFragment_to_creditSummary',       # PaymentDestination.CreditSummary
    0x7f0a008b: 'action_walletFragment_to_nav_credit',          # opens nav_credit after setting its start
    0x7f0a008c: 'action_walletFragment_to_nav_coins',           # PaymentDestination.Rewards
    0x7f0a0097: 'action_walletFragment_to_airtime',             # PaymentDestination.Airtime
    0x7f0a0100: 'action_walletFragment_to_billPayment',         # PaymentDestination.BillPayment
    0x7f0a0442: 'action_walletFragment_to_offers',              # PaymentDestination.Offers
    0x7f0a0361: 'creditOnboardingLegacyFragment',    # start of nav_credit for NOT_STARTED (old onboarding)
    0x7f0a0362: 'creditVerificationFailedFragment',  # start of nav_credit for VERIFICATION_FAILED
    0x7f0a0363: 'creditPendingLegacyFragment',       # start of nav_credit for PENDING_VERIFICATION (old onboarding)
    0x7f0a0364: 'creditOfferFragment',               # start of nav_credit for the credit offer
    0x7f0a047d: 'creditOnboardingFragment',          # start of nav_credit for the new onboarding
    0x7f0a05f2: 'creditLimitFragment',               # start of nav_credit for ACTIVE/INACTIVE/... (limit object)
    0x7f0a037b: 'coinsFragment',                     # start of nav_coins
    0x7f0a0109: 'billingFragment',                   # current destination of BillingFragment's controller
    0x7f0a0043: 'action_billingFragment_to_orderConfirmationFragment',  # "order_id", "just_placed_order"
    0x7f0a0141: 'categoriesFragment',                # popUpTo target of the categories tab
    0x7f0a050a: 'all_brands',                        # Destination.ProductDestination.AllBrands
    0x7f0a00a0: 'action_global_categoriesLanding',   # AppRoute.Categories.Landing
    0x7f0a00d8: 'bannerProductsFragment',            # AppRoute.Categories.Banner ("banner_id")
    0x7f0a0474: 'brandProductsFragment',             # AppRoute.Categories.Brand ("brand_id")
    0x7f0a0473: 'productDetailFragment',             # AppRoute.Categories.Variant ("variant_id")
    0x7f0a049a: 'recommendedProductsFragment',       # AppRoute.Categories.Recommendation
    0x7f0a0480: 'orderHistoryFragment',              # AppRoute.Profile.Orders
    0x7f0a041b: 'orderDetailsFragment',              # AppRoute.Profile.OrderDetails ("order_id")
    0x7f0a006e: 'action_orderDetailsFragment_to_productDetailFragment',  # from orderDetailsFragment, "variant_id"
}


def words(name):
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', name)
    s = re.sub(r'[^A-Za-z0-9]+', '_', s).strip('_').lower()
    return s


def humanize(name):
    s = words(name).replace('_', ' ')
    return s[:1].upper() + s[1:]


def esc(s):
    s = s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;').replace("'", "\\'").replace('"', '\\"')
    return '\\' + s if s[:1] in '@?' else s


# ------------------------------------------------------------------------------------------------ scan
def scan():
    occ = collections.defaultdict(list)   # id -> [(path, lineno, line, text, offset)]
    texts = {}
    for dp, dn, fn in os.walk(SRC):
        for f in fn:
            if not f.endswith(('.kt', '.java')):
                continue
            p = os.path.join(dp, f)
            t = open(p, encoding='utf-8', errors='replace').read()
            rel = os.path.relpath(p, SRC)
            texts[rel] = t
            for m in LIT.finditer(t):
                v = int(m.group(1), 0)
                if (v >> 24) != 0x7f or ((v >> 16) & 0xff) not in TYPES:
                    continue
                ls = t.rfind('\n', 0, m.start()) + 1
                le = t.find('\n', m.end())
                occ[v].append((rel, t.count('\n', 0, m.start()) + 1, t[ls:le].strip(), m.start(), m.end()))
    return occ, texts


# ------------------------------------------------------------------------------- call-site helpers
def enclosing_call(text, pos):
    depth = 0
    i = pos - 1
    while i >= 0 and pos - i < 4000:
        c = text[i]
        if c in ')]}':
            depth += 1
        elif c in '([{':
            if depth == 0:
                if c != '(':
                    return None
                j = i - 1
                while j >= 0 and text[j].isspace():
                    j -= 1
                k = j
                while k >= 0 and (text[k].isalnum() or text[k] in '_.$'):
                    k -= 1
                return text[k + 1:j + 1]
            depth -= 1
        i -= 1
    return None


def args_after(text, end):
    depth = 0
    n = 0
    i = end
    instr = None
    while i < len(text):
        c = text[i]
        if instr:
            if c == '\\':
                i += 2
                continue
            if c == instr:
                instr = None
        elif c in '"\'':
            instr = c
        elif c in '([{':
            depth += 1
        elif c in ')]}':
            if depth == 0:
                return n
            depth -= 1
        elif c == ',' and depth == 0:
            if text[i + 1:i + 200].lstrip().startswith(')'):
                return n
            n += 1
        i += 1
    return n


STRING_GETTERS = re.compile(r'(?:^|\.)(getString|stringResource\w*|getFormattedString|getQuantityString|k|get|load|'
                            r'localizedString|resolveString|stringResourceOf|Strings)$')


def format_args(text, start, end):
    fn = enclosing_call(text, start)
    if not fn or not STRING_GETTERS.search(fn):
        return 0
    n = args_after(text, end)
    if fn.endswith('.k') or fn.endswith('.get') or fn.endswith('.load') or fn in ('localizedString', 'resolveString'):
        pass
    return n


GENERIC = {'text', 'id', 'res', 'painter', 'icon', 'title', 'label', 'message', 'value', 'string', 'str', 'name',
           'color', 'font', 'image', 'it', 'i', 'resource', 'res_id', 'drawable', 'error', 'placeholder',
           'content_description', 'modifier', 'tint', 'background', 'font_family', 'style', 'missing_id',
           'missing_loading_id', 'dirty', 'changed', 'flags', 'result', 'view', 'v', 'string3', 'string4',
           'string5', 'icon_painter', 'text_color', 'title_text', 'button_text', 'id_res', 'string_res'}


def clean(n):
    n = words(n)
    n = re.sub(r'_(res|id|res_id|resource|painter|string|str|text_res)$', '', n)
    return n


def file_stem(path):
    s = os.path.basename(path).rsplit('.', 1)[0]
    s = re.sub(r'(Kt|Impl|Lambda\d*|Composables?|Content|Kt\d+|\d+)$', '', s)
    s = re.sub(r'(Kt|Impl)$', '', s)
    s = re.sub(r'Binding(Impl)?\d*$', '', s) or s
    return words(s) or words(os.path.basename(path).rsplit('.', 1)[0])


def call_span(text, pos):
    """(name, start, end) of the call whose argument list holds pos"""
    depth = 0
    i = pos - 1
    while i >= 0 and pos - i < 4000:
        c = text[i]
        if c in ')]}':
            depth += 1
        elif c in '([{':
            if depth == 0:
                if c != '(':
                    return None
                j = i - 1
                while j >= 0 and text[j].isspace():
                    j -= 1
                k = j
                while k >= 0 and (text[k].isalnum() or text[k] in '_.$'):
                    k -= 1
                end = i + 1
                d = 0
                while end < len(text) and end - i < 4000:
                    if text[end] in '([{':
                        d += 1
                    elif text[end] in ')]}':
                        if d == 0:
                            break
                        d -= 1
                    end += 1
                return text[k + 1:j + 1], k + 1, end
            depth -= 1
        i -= 1
    return None


UI_GENERIC = {'text', 'column', 'row', 'box', 'modifier', 'remember', 'let', 'also', 'apply', 'run', 'if', 'when',
              'listof', 'set_of', 'list_of', 'append', 'to', 'copy', 'padding', 'show', 'draw', 'get', 'load', 'k',
              'a', 'b', 'c', 'd', 'e', 'f', 'string_resource', 'painter_resource', 'color_resource', 'font'}


def hint_from_line(line, lit, text, start):
    """(name, strong) for the literal: comment, enum branch, variable, named argument, description, the
    component it is passed to; None where nothing tells"""
    m = re.search(r'//\s*([a-z][a-z0-9_]+)\s*$', line)
    if m and re.search(lit, line.split('//')[0]):
        return m.group(1), True
    m = re.search(r'(\w+)\.([A-Z][A-Z0-9_]+)\s*->\s*(?:if .* else )?' + lit, line)
    if m:
        return words(m.group(2)), False
    generic = None
    m = re.search(r'(?:val|var|final|int|String|Integer|Int\??)\s+(\w+)\s*(?::\s*[\w.<>?]+\s*)?=\s*[^=]*' + lit, line)
    if m:
        if clean(m.group(1)) not in GENERIC:
            return clean(m.group(1)), False
        generic = clean(m.group(1))
    m = re.search(r'(\w+)\s*=\s*(?:[\w.]+\()?[^=()]*' + lit, line)
    if m and not m.group(1)[0].isupper():
        if clean(m.group(1)) not in GENERIC:
            return clean(m.group(1)), False
        generic = generic or clean(m.group(1))
    # the component the value (or the getter call around it) is passed to
    span = call_span(text, start)
    for _ in range(3):
        if not span:
            break
        name, cs, ce = span
        args = text[cs:ce]
        m = re.search(r'contentDescription\s*=\s*"([A-Za-z][A-Za-z ]{2,40})"', args) or \
            re.search(r'^\s*[\w.]+\([^"]*?"([A-Za-z][A-Za-z ]{2,40})"', args)
        if m and re.search(r'Icon|Image|draw|show', name):
            return words(m.group(1)), False
        short = words(name.split('.')[-1])
        if name[:1].isupper() or ('.' in name and name.split('.')[-1][:1].isupper()):
            if short not in UI_GENERIC and len(short) > 2 and not re.match(r'^[a-z]_\d$', short):
                return short, False
        span = call_span(text, cs)
    if generic and generic not in ('id', 'it', 'i', 'v', 'res', 'resource', 'missing_id'):
        return generic, False
    m = re.search(r'Toast|makeText', line)
    if m:
        return 'toast', False
    return None, False


# ------------------------------------------------------------------------------- naming per type
def layout_names(occ, texts):
    """layout ids -> names: DataBinderMapperImpl (layoutIdToCode + the tag checked in each case) and the
    included-layout tables of the binding classes (ids and names paired by position)."""
    names = {}
    for rel, t in texts.items():
        if not rel.endswith('DataBinderMapperImpl.java'):
            continue
        code2id = {int(c): int(i) for i, c in re.findall(r'\.put\((21[34]\d{7}),\s*(\d+)\)', t)}
        for c, n in re.findall(r'case (\d+):\s*\{[^{}]*?"layout/(\w+?)_0"', t, re.S):
            if int(c) in code2id:
                names.setdefault(code2id[int(c)], n)
    for rel, t in texts.items():
        for ids, strs in re.findall(r'new int\s*\[\]\s*\{\s*(21[34]\d{7}(?:\s*,\s*21[34]\d{7})*)\s*\}\s*,\s*'
                                    r'(?:new String\s*\[\]\s*)?\{?\s*("[^}]*?")\s*\}?\s*\)', t, re.S):
            ids = [int(x) for x in re.findall(r'\d+', ids)]
            strs = re.findall(r'"(\w+)"', strs)
            for i, n in zip(ids, strs):
                names.setdefault(i, n)
        # String[] layouts = {...}; ... new int[]{id} ..., layouts)
        for var, strs in re.findall(r'String\s*\[\]\s*(\w+)\s*=\s*new String\s*\[\]\s*\{([^}]*)\}', t):
            for ids in re.findall(r'new int\s*\[\]\s*\{\s*(21[34]\d{7}(?:\s*,\s*21[34]\d{7})*)\s*\}\s*,\s*' + var, t):
                for i, n in zip([int(x) for x in re.findall(r'\d+', ids)], re.findall(r'"(\w+)"', strs)):
                    names.setdefault(i, n)
        # strArr[k] = "name"; iArr2[k] = id;
        sa = dict(re.findall(r'\w+\[(\d+)\]\s*=\s*"(\w+)"', t))
        for k, i in re.findall(r'\w+\[(\d+)\]\s*=\s*(21[34]\d{7})', t):
            if k in sa:
                names.setdefault(int(i), sa[k])
    return {i: n for i, n in names.items() if (i >> 16) & 0xff == 0x0d}


def layout_fallback(v, lnames, stem):
    """a name for a layout id no mapper names: the binding's stem with the prefix (layout_, view_, item_, ...)
    that keeps it in the name order of the known layouts around it (aapt2 handed out ids in name order)"""
    lo = max((i for i in lnames if i < v), default=None)
    hi = min((i for i in lnames if i > v), default=None)
    for pre in ('', 'layout_', 'view_', 'item_', 'fragment_', 'vh_', 'dialog_', 'content_'):
        n = pre + stem
        if (lo is None or lnames[lo] < n) and (hi is None or n < lnames[hi]):
            lnames[v] = n
            return n
    lnames[v] = 'layout_' + stem
    return lnames[v]


def binding_prefix(rel, text, pos):
    """the layout a view id belongs to: the nearest preceding "layout/x_0" tag in a mapper, else the
    binding class name"""
    tags = [m for m in re.finditer(r'"layout/(\w+?)_0"', text[:pos])]
    if tags and 'DataBinderMapper' in rel:
        return tags[-1].group(1)
    base = os.path.basename(rel).rsplit('.', 1)[0]
    if 'Binding' in base:
        return words(re.sub(r'(Binding)?(Impl)?\d*$', '', base.replace('Binding', '', 1))) or words(base)
    return None


def cast_type_for_index(text, k):
    m = re.search(r'\((\w+)\)\s*[\w.]*\[\s*' + str(k) + r'\s*\]', text)
    return words(m.group(1)) if m else None


def id_hint(rel, line, lit, text, start):
    m = re.search(r'(\w+)\s+(\w+)\s*=\s*\(\w+\)\s*[\w.]*findChildViewById\(\s*' + lit, line)
    if m:
        return clean(m.group(2))
    m = re.search(r'\((\w+)\)\s*[\w.]*(?:findChildViewById|d|findViewById)\(\s*' + lit, line)
    vtype = words(m.group(1)) if m else None
    pre = binding_prefix(rel, text, start)
    m = re.search(r'(?:ViewsWithIds|viewIds|sparseIntArray|SPARSE_VIEW_IDS|viewIndexes)\w*\.put\(\s*' + lit + r'\s*,\s*(\d+)', line)
    if m:
        vt = cast_type_for_index(text, m.group(1))
        return '%s_%s%s' % (pre or file_stem(rel), vt + '_' if vt else 'view_', m.group(1))
    if vtype or 'missingId' in line or re.search(r'\bid = ' + lit, line):
        if not vtype:
            nxt = text[start:start + 400]
            m = re.search(r'\((\w+)\)\s*[\w.]*\(\s*(?:id|missing\w*|' + lit + r')\b', nxt)
            vtype = words(m.group(1)) if m else 'view'
        return '%s_%s' % (pre or file_stem(rel), vtype)
    if re.search(r'navigate|\.n\(', line):
        return 'action_%s' % file_stem(rel)
    if re.search(r'setStartDestination|currentDestination|destination|findNode|popUpTo|setPopUpTo|NavOptions|destId|intValue', line):
        return 'dest_%s' % file_stem(rel)
    return None


# --------------------------------------------------------------------------------- library symbols
def library_symbols():
    """(type, name) of every resource the aar dependencies define (their R.txt); attr names in order"""
    pom = open(os.path.join(ROOT, 'pom.xml')).read()
    syms = set()
    for g, a, v in re.findall(r'<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version><type>aar</type>', pom):
        p = os.path.join(M2, g.replace('.', '/'), a, v, '%s-%s.aar' % (a, v))
        if not os.path.exists(p):
            continue
        with zipfile.ZipFile(p) as z:
            if 'R.txt' in z.namelist():
                for l in z.read('R.txt').decode().splitlines():
                    q = l.split()
                    if len(q) >= 3 and q[0] == 'int' and q[1] != 'styleable':
                        syms.add((q[1], q[2]))
    return syms


def app_symbols():
    """(type, name) defined by the hand-written resources (everything in res/ but this script's files)"""
    syms = set()
    for f in glob.glob(os.path.join(RES, 'values*/*.xml')):
        if os.path.basename(f) in ('public.xml', 'numeric_ids.xml'):
            continue
        t = open(f).read()
        for tag, name in re.findall(r'<(string|color|dimen|style|attr|string-array|integer|bool)\s+name="([^"]+)"', t):
            syms.add(({'string-array': 'array'}.get(tag, tag), name))
        for name, ty in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', t):
            syms.add((ty, name))
    for d in glob.glob(os.path.join(RES, '*')):
        ty = os.path.basename(d).split('-')[0]
        if ty == 'values' or not os.path.isdir(d):
            continue
        for f in os.listdir(d):
            if f.startswith('.'):
                continue
            syms.add((ty, f.split('.')[0]))
            if f.endswith('.xml'):
                for n in re.findall(r'@\+id/(\w+)', open(os.path.join(d, f)).read()):
                    syms.add(('id', n))
    return syms


# ----------------------------------------------------------------------------------- attr naming
def attr_names(ids, libsyms):
    """Attr ids were handed out in name order over all attrs of the original build. Align the used ids to the
    sorted attr names of today's libraries (monotone, gaps kept as far as the two sets agree), so that
    e.g. the theme lookups of decompiled library code hit the library's attr of that name."""
    names = sorted(n for t, n in libsyms if t == 'attr')
    ids = sorted(ids)
    if not ids or not names:
        return {}
    keys = [i & 0xffff for i in ids]
    W = 160
    INF = float('inf')
    # cost[i][j]: ids[0..i] placed, ids[i] -> names[j]; step cost = |(j - j') - (k - k')| (insertions/deletions)
    prev = {}
    for j in range(len(names)):
        if abs((j - keys[0]) - (-60)) <= W:
            prev[j] = (abs(j - keys[0] + 60) * 0.01, None)
    back = [prev]
    for i in range(1, len(keys)):
        cur = {}
        gap = keys[i] - keys[i - 1]
        for j in range(len(names)):
            if abs((j - keys[i]) - (-60)) > W:
                continue
            best = (INF, None)
            for jp, (c, _) in prev.items():
                if jp >= j:
                    continue
                d = abs((j - jp) - gap)
                if c + d < best[0]:
                    best = (c + d, jp)
            if best[1] is not None:
                cur[j] = best
        back.append(cur)
        prev = cur
    j = min(prev, key=lambda x: prev[x][0])
    out = {}
    for i in range(len(keys) - 1, -1, -1):
        out[ids[i]] = names[j]
        j = back[i][j][1]
    return out


# -------------------------------------------------------------------------------------------- main
def main():
    check = '--check' in sys.argv
    occ, texts = scan()
    libsyms = library_symbols()
    appsyms = app_symbols()
    lnames = layout_names(occ, texts)
    chosen = {}      # id -> (type, name)
    nargs = collections.Counter()
    mism = []
    attr_ids = [v for v in occ if TYPES[(v >> 16) & 0xff] == 'attr']
    anames = attr_names(attr_ids, libsyms)
    for v in sorted(occ):
        ty = TYPES[(v >> 16) & 0xff]
        lit_forms = [str(v), hex(v), '0x%08X' % v, '0x%08x' % v]
        cands = []
        for rel, ln, line, s, e in occ[v]:
            t = texts[rel]
            lit = t[s:e]
            for rx, cty in CALL_TYPES:
                fn = enclosing_call(t, s) or ''
                if re.search(rx, fn + '(') and cty != ty and not (cty == 'id' and ty != 'id' and 'navigate' not in fn):
                    mism.append((hex(v), ty, cty, '%s:%d' % (rel, ln), line[:120]))
                    break
            if ty == 'string':
                nargs[v] = max(nargs[v], format_args(t, s, e))
            if ty == 'id':
                h = id_hint(rel, line, re.escape(lit), t, s)
                strong = False
                if h is None:
                    h, strong = hint_from_line(line, re.escape(lit), t, s)
            else:
                h, strong = hint_from_line(line, re.escape(lit), t, s)
            if h:
                cands.append((0 if strong else 1, h, rel))
            else:
                cands.append((2, None, rel))
        if v in OVERRIDES:
            name = OVERRIDES[v]
        elif ty == 'layout' and v in lnames:
            name = lnames[v]
        elif ty == 'layout':
            name = layout_fallback(v, lnames, file_stem(occ[v][0][0]))
        elif ty == 'attr' and v in anames:
            name = anames[v]
        else:
            cands.sort(key=lambda c: (c[0], c[1] is None))
            pri, h, rel = cands[0]
            if h is None:
                h = file_stem(rel)
            elif pri == 1 and ty in ('string', 'drawable', 'color', 'font', 'raw', 'dimen', 'style'):
                st = file_stem(rel)
                if not h.startswith(st.split('_')[0]):
                    h = '%s_%s' % (st, h)
            name = {'drawable': 'ic_', 'font': 'font_', 'raw': 'anim_' if 'audio' not in h else '',
                    'dimen': 'dimen_', 'style': 'Style.', 'attr': 'attr_', 'layout': 'layout_'}.get(ty, '') + h
            if ty == 'raw' and any('MediaPlayer' in o[2] for o in occ[v]):
                name = h if 'audio' in h else h + '_audio'
            name = re.sub(r'[^A-Za-z0-9_.]', '_', name)
        chosen[v] = (ty, name)
    # unique names per type (a name may be shared with a hand-written or library resource of that type)
    byname = collections.defaultdict(list)
    for v, (ty, n) in sorted(chosen.items()):
        byname[(ty, n)].append(v)
    for (ty, n), vs in byname.items():
        if len(vs) > 1:
            for k, v in enumerate(vs[1:], 2):
                chosen[v] = (ty, '%s_%d' % (n, k))
    if check:
        for v in sorted(chosen):
            print(hex(v), *chosen[v])
        print('\n%d ids; call-site/type mismatches:' % len(chosen))
        for m in mism:
            print(' ', *m)
        return
    write(chosen, nargs, occ, texts, libsyms, appsyms)


def write(chosen, nargs, occ, texts, libsyms, appsyms):
    pub = ['<?xml version="1.0" encoding="utf-8"?>',
           '<!-- Generated by tools/numeric_ids.py: the ids the sources use as numbers keep their values. -->',
           '<resources>']
    defs = ['<?xml version="1.0" encoding="utf-8"?>',
            '<!-- Generated by tools/numeric_ids.py: resources the sources reach by number (see public.xml). -->',
            '<resources>']
    for v in sorted(chosen):
        ty, n = chosen[v]
        where = occ[v][0]
        pub.append('    <public type="%s" name="%s" id="0x%08x"/> <!-- %s:%d -->' % (ty, n, v, where[0], where[1]))
        if (ty, n) in appsyms or ((ty, n.replace('.', '_')) in libsyms and ty not in ('id',)) \
                or (ty == 'style' and (ty, n.replace('.', '_')) in libsyms):
            continue
        if ty == 'string':
            k = nargs[v]
            text = esc(humanize(n)) + (': ' + ' '.join('%%%d$s' % (i + 1) for i in range(k)) if k else '')
            defs.append('    <string name="%s">%s</string>' % (n, text))
        elif ty == 'color':
            defs.append('    <color name="%s">%s</color>' % (n, color_for(n)))
        elif ty == 'dimen':
            defs.append('    <dimen name="%s">8dp</dimen>' % n)
        elif ty == 'id':
            defs.append('    <item name="%s" type="id"/>' % n)
        elif ty == 'attr':
            defs.append('    <attr name="%s" format="reference|color|dimension|integer|boolean|string|float|enum|flags"/>' % n)
        elif ty == 'style':
            defs.append('    <style name="%s"/>' % n)
        elif ty == 'drawable':
            put(os.path.join(RES, 'drawable', n + '.xml'), VECTOR % ('#9E9E9E',))
        elif ty == 'font':
            put_copy(os.path.join(RES, 'font', n + '.ttf'), font_file(n))
        elif ty == 'raw':
            if n.endswith('audio'):
                put(os.path.join(RES, 'raw', n + '.wav'), wav(), binary=True)
            else:
                put(os.path.join(RES, 'raw', n + '.json'), LOTTIE % n)
        elif ty == 'layout':
            put(os.path.join(RES, 'layout', n + '.xml'), LAYOUT % n)
    pub.append('</resources>')
    defs.append('</resources>')
    open(os.path.join(RES, 'values/public.xml'), 'w').write('\n'.join(pub) + '\n')
    open(os.path.join(RES, 'values/numeric_ids.xml'), 'w').write('\n'.join(defs) + '\n')
    print('%d public ids written' % len(chosen))


def exists_any(path):
    base = path.rsplit('.', 1)[0]
    return glob.glob(base + '.*')


def put(path, text, binary=False):
    if exists_any(path):
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb' if binary else 'w') as f:
        f.write(text)


def put_copy(path, src):
    if exists_any(path):
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    shutil.copyfile(src, path)


def font_file(n):
    d = '/usr/share/fonts/truetype/dejavu/'
    if re.search(r'bold|semi|medium|heading|button', n):
        return d + 'DejaVuSans-Bold.ttf'
    if 'light' in n:
        return d + 'DejaVuSans-ExtraLight.ttf'
    return d + 'DejaVuSans.ttf'


def wav(ms=100, rate=8000):
    n = rate * ms // 1000
    return (b'RIFF' + struct.pack('<I', 36 + n) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, rate, rate, 1, 8)
            + b'data' + struct.pack('<I', n) + b'\x80' * n)


COLOR_RULES = [('transparent', '#00000000'), ('white', '#FFFFFF'), ('black', '#000000'), ('error', '#D32F2F'),
               ('red', '#D32F2F'), ('fail', '#D32F2F'), ('green', '#2E7D32'), ('success', '#2E7D32'),
               ('verified', '#2E7D32'), ('pending', '#F9A825'), ('orange', '#F57C00'), ('disabled', '#BDBDBD'),
               ('grey', '#8A8A8A'), ('gray', '#8A8A8A'), ('divider', '#E0E0E0'), ('border', '#E0E0E0'),
               ('background', '#F5F5F5'), ('status_bar', '#1565C0'), ('primary', '#1565C0'), ('text', '#212121'),
               ('label', '#616161')]


def color_for(n):
    ws = words(n).split('_')
    for k, c in COLOR_RULES:
        if k in ws:
            return c
    return '#607D8B'


VECTOR = ('<?xml version="1.0" encoding="utf-8"?>\n'
          '<vector xmlns:android="http://schemas.android.com/apk/res/android"\n'
          '    android:width="24dp" android:height="24dp"\n'
          '    android:viewportWidth="24" android:viewportHeight="24">\n'
          '    <path android:fillColor="%s" android:pathData="M2,2h20v20h-20z"/>\n'
          '</vector>\n')
LOTTIE = '{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":100,"h":100,"nm":"%s","ddd":0,"assets":[],"layers":[]}\n'
LAYOUT = ('<?xml version="1.0" encoding="utf-8"?>\n'
          '<!-- Placeholder root (views and ids come with the binding classes). -->\n'
          '<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android"\n'
          '    android:layout_width="match_parent"\n'
          '    android:layout_height="wrap_content"\n'
          '    android:tag="layout/%s_0" />\n')

if __name__ == '__main__':
    main()
