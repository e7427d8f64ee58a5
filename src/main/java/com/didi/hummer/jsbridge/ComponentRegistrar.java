/*
 * Wires a fixed set of native UI components into a HummerContext: each component's invoker object
 * is registered with the context, then a bundled JavaScript source is evaluated in that same
 * context so scripts get matching classes such as Image, List and Scroller. The JavaScript classes
 * hold no native logic, and every property setter and method forwards through a global invoke
 * function, keyed by a class-name string, the object's objID and a method name. The context passed
 * in is the only state the work touches, and it runs when a caller uses register or the static
 * registerComponents directly. Because each script class extends Base and is published on
 * __GLOBAL__, both names must already exist in the script environment before registration starts.
 */
package com.didi.hummer.jsbridge;

import com.didi.hummer.component.input.TextAreaInvoker;
import com.didi.hummer.context.HummerContext;
import com.didi.hummer.context.HummerRegister;

/**
 * Has no instance state apart from the shared constant script, so each call to register acts only
 * on the context it is given and one instance can serve several contexts. Calling it twice on the
 * same context registers every invoker again and reruns the script, which reassigns the same
 * __GLOBAL__ entries. What a repeated registerInvoker call does is decided by the context, not
 * here.
 */
public class ComponentRegistrar implements HummerRegister {

    /**
     * Performs the whole registration in two steps in a fixed order: first eighteen invokers go to
     * context.registerInvoker, one new instance each, then componentScript is evaluated under the
     * label hummer_component.js. The script defines eighteen classes, one per invoker and in the
     * same order, and each routes its calls by a class-name string such as 'Image'. Running the
     * script last means every invoker is already registered before any of those classes exists to
     * send calls. When adding a component, add both an invoker here and a matching class to
     * componentScript, so that the JavaScript wrapper and the native side stay in step.
     */
    public static void registerComponents(HummerContext context) {
        // 图片
        context.registerInvoker(new com.didi.hummer.component.imageview.ImageInvoker());
        // 加载框
        context.registerInvoker(new com.didi.hummer.component.loading.LoadingInvoker());
        // 多行文本
        context.registerInvoker(new TextAreaInvoker());
        // 输入框
        context.registerInvoker(new com.didi.hummer.component.input.InputInvoker());
        // 开关
        context.registerInvoker(new com.didi.hummer.component.switchview.SwitchInvoker());
        // 左右滚动
        context.registerInvoker(new com.didi.hummer.component.viewpager.ViewPagerInvoker());
        // 提示
        context.registerInvoker(new com.didi.hummer.component.toast.ToastInvoker());
        // 画布
        context.registerInvoker(new com.didi.hummer.component.canvas.CanvasViewInvoker());
        // 画布路径
        context.registerInvoker(new com.didi.hummer.component.canvas.CanvasPathInvoker());
        // 弹框
        context.registerInvoker(new com.didi.hummer.component.dialog.DialogInvoker());
        // 按钮
        context.registerInvoker(new com.didi.hummer.component.button.ButtonInvoker());
        // 列表
        context.registerInvoker(new com.didi.hummer.component.list.ListInvoker());
        // 容器
        context.registerInvoker(new com.didi.hummer.component.view.ViewInvoker());
        // Lottie动画
        context.registerInvoker(new com.didi.hummer.component.lottie.LottieViewInvoker());
        // 锚点
        context.registerInvoker(new com.didi.hummer.component.anchor.AnchorInvoker());
        // 文本
        context.registerInvoker(new com.didi.hummer.component.text.TextInvoker());
        // 滚动容器
        context.registerInvoker(new com.didi.hummer.component.scroller.ScrollerInvoker());
        // Registered on its own, next to the vertical Scroller from the same package. Its script
        // class has the same child-management and scrolling methods as Scroller, minus
        // stopPullRefresh and stopLoadMore, and only showScrollBar and bounces as properties, with
        // no refresh or load-more hooks. Like Scroller, its getElementById is sent to native as
        // 'getSubview' rather than 'getElementById'. It is the last invoker, so the script
        // evaluation that follows runs with the full set in place.
        context.registerInvoker(new com.didi.hummer.component.scroller.HorizontalScrollerInvoker());

        // Component script
        context.evaluateJavaScript(componentScript, "hummer_component.js");
    }

    /**
     * Entry point for the HummerRegister contract. It adds nothing to the static method, so a
     * caller that holds only the interface and one that calls registerComponents directly get
     * identical results on the given context.
     */
    @Override
    public void register(HummerContext context) {
        // Delegating keeps a single list of invokers, so a component added to registerComponents
        // reaches both paths at once.
        registerComponents(context);
    }

    /**
     * Returns the same constant string on every call and for every instance. Anything that tells
     * registrars apart by this name will therefore see all instances of this class as one
     * registrar.
     */
    @Override
    public String getName() {
        // The value has the shape of a Java nested-class name, but this class never loads or
        // resolves it; it is only returned.
        return "com.didi.hummer.register.HummerRegister$$hummer_component";
    }

    /**
     * Each class passes its own name to Base. A setter such as img.src = 'a.png' caches 'a.png' in
     * _src, converts it with transSingleArg and calls invoke('Image', objID, 'setSrc', converted),
     * so reading img.src returns the cached 'a.png' without a native call. Only TextArea and Input
     * query native for text and focused. Methods convert all arguments with transArgs and spread
     * them into invoke, and only getCanvasContext and getElementById return its result. Toast
     * methods are static and pass 0 as objID. strokeEllipse sends 'ellipse'.
     */
    public static final String componentScript = "var Image = class Image extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Image', ...args);\n" +
            "    }\n" +
            "    set src(arg) {\n" +
            "        this._src = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Image', this.objID, 'setSrc', arg);\n" +
            "    }\n" +
            "    get src() {\n" +
            "        return this._src;\n" +
            "    }\n" +
            "    set gifSrc(arg) {\n" +
            "        this._gifSrc = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Image', this.objID, 'setGifSrc', arg);\n" +
            "    }\n" +
            "    get gifSrc() {\n" +
            "        return this._gifSrc;\n" +
            "    }\n" +
            "    set gifRepeatCount(arg) {\n" +
            "        this._gifRepeatCount = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Image', this.objID, 'setGifRepeatCount', arg);\n" +
            "    }\n" +
            "    get gifRepeatCount() {\n" +
            "        return this._gifRepeatCount;\n" +
            "    }\n" +
            "    load(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Image', this.objID, 'load', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Image = Image;\n" +
            "var Loading = class Loading extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Loading', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Loading = Loading;\n" +
            "var TextArea = class TextArea extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('TextArea', ...args);\n" +
            "    }\n" +
            "    set text(arg) {\n" +
            "        this._text = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('TextArea', this.objID, 'setText', arg);\n" +
            "    }\n" +
            "    get text() {\n" +
            "        return invoke('TextArea', this.objID, 'getText');\n" +
            "    }\n" +
            "    set placeholder(arg) {\n" +
            "        this._placeholder = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('TextArea', this.objID, 'setPlaceholder', arg);\n" +
            "    }\n" +
            "    get placeholder() {\n" +
            "        return this._placeholder;\n" +
            "    }\n" +
            "    set focused(arg) {\n" +
            "        this._focused = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('TextArea', this.objID, 'setFocused', arg);\n" +
            "    }\n" +
            "    get focused() {\n" +
            "        return invoke('TextArea', this.objID, 'getFocused');\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.TextArea = TextArea;\n" +
            "var Input = class Input extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Input', ...args);\n" +
            "    }\n" +
            "    set text(arg) {\n" +
            "        this._text = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Input', this.objID, 'setText', arg);\n" +
            "    }\n" +
            "    get text() {\n" +
            "        return invoke('Input', this.objID, 'getText');\n" +
            "    }\n" +
            "    set placeholder(arg) {\n" +
            "        this._placeholder = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Input', this.objID, 'setPlaceholder', arg);\n" +
            "    }\n" +
            "    get placeholder() {\n" +
            "        return this._placeholder;\n" +
            "    }\n" +
            "    set focused(arg) {\n" +
            "        this._focused = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Input', this.objID, 'setFocused', arg);\n" +
            "    }\n" +
            "    get focused() {\n" +
            "        return invoke('Input', this.objID, 'getFocused');\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Input = Input;\n" +
            "var Switch = class Switch extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Switch', ...args);\n" +
            "    }\n" +
            "    set checked(arg) {\n" +
            "        this._checked = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Switch', this.objID, 'setChecked', arg);\n" +
            "    }\n" +
            "    get checked() {\n" +
            "        return this._checked;\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Switch = Switch;\n" +
            "var ViewPager = class ViewPager extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('ViewPager', ...args);\n" +
            "    }\n" +
            "    set data(arg) {\n" +
            "        this._data = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('ViewPager', this.objID, 'setData', arg);\n" +
            "    }\n" +
            "    get data() {\n" +
            "        return this._data;\n" +
            "    }\n" +
            "    setCurrentItem(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('ViewPager', this.objID, 'setCurrentItem', ...args);\n" +
            "    }\n" +
            "    onPageChange(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('ViewPager', this.objID, 'onPageChange', ...args);\n" +
            "    }\n" +
            "    onPageScroll(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('ViewPager', this.objID, 'onPageScroll', ...args);\n" +
            "    }\n" +
            "    onPageScrollStateChange(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('ViewPager', this.objID, 'onPageScrollStateChange', ...args);\n" +
            "    }\n" +
            "    onItemClick(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('ViewPager', this.objID, 'onItemClick', ...args);\n" +
            "    }\n" +
            "    onItemView(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('ViewPager', this.objID, 'onItemView', ...args);\n" +
            "    }\n" +
            "    dbg_getDescription(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('ViewPager', this.objID, 'dbg_getDescription', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.ViewPager = ViewPager;\n" +
            "var Toast = class Toast extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Toast', ...args);\n" +
            "    }\n" +
            "    static show(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Toast', 0, 'show', ...args);\n" +
            "    }\n" +
            "    static custom(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Toast', 0, 'custom', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Toast = Toast;\n" +
            "var CanvasView = class CanvasView extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('CanvasView', ...args);\n" +
            "    }\n" +
            "    getCanvasContext(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        return invoke('CanvasView', this.objID, 'getCanvasContext', ...args);\n" +
            "    }\n" +
            "    drawImage(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'drawImage', ...args);\n" +
            "    }\n" +
            "    fillRect(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'fillRect', ...args);\n" +
            "    }\n" +
            "    strokeRect(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'strokeRect', ...args);\n" +
            "    }\n" +
            "    fillCircle(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'fillCircle', ...args);\n" +
            "    }\n" +
            "    strokeCircle(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'strokeCircle', ...args);\n" +
            "    }\n" +
            "    fontSize(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'fontSize', ...args);\n" +
            "    }\n" +
            "    fillText(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'fillText', ...args);\n" +
            "    }\n" +
            "    arc(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'arc', ...args);\n" +
            "    }\n" +
            "    drawLine(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'drawLine', ...args);\n" +
            "    }\n" +
            "    drawLines(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'drawLines', ...args);\n" +
            "    }\n" +
            "    strokeEllipse(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'ellipse', ...args);\n" +
            "    }\n" +
            "    fillEllipse(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'fillEllipse', ...args);\n" +
            "    }\n" +
            "    lineWidth(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'lineWidth', ...args);\n" +
            "    }\n" +
            "    lineColor(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'lineColor', ...args);\n" +
            "    }\n" +
            "    lineJoin(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'lineJoin', ...args);\n" +
            "    }\n" +
            "    fillColor(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'fillColor', ...args);\n" +
            "    }\n" +
            "    textColor(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'textColor', ...args);\n" +
            "    }\n" +
            "    lineCap(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'lineCap', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.CanvasView = CanvasView;\n" +
            "var CanvasPath = class CanvasPath extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('CanvasPath', ...args);\n" +
            "    }\n" +
            "    moveTo(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasPath', this.objID, 'moveTo', ...args);\n" +
            "    }\n" +
            "    lineTo(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasPath', this.objID, 'lineTo', ...args);\n" +
            "    }\n" +
            "    close(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasPath', this.objID, 'close', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.CanvasPath = CanvasPath;\n" +
            "var Dialog = class Dialog extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Dialog', ...args);\n" +
            "    }\n" +
            "    set cancelable(arg) {\n" +
            "        this._cancelable = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Dialog', this.objID, 'setCancelable', arg);\n" +
            "    }\n" +
            "    get cancelable() {\n" +
            "        return this._cancelable;\n" +
            "    }\n" +
            "    set lowLayer(arg) {\n" +
            "        this._lowLayer = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Dialog', this.objID, 'setLowLayer', arg);\n" +
            "    }\n" +
            "    get lowLayer() {\n" +
            "        return this._lowLayer;\n" +
            "    }\n" +
            "    alert(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Dialog', this.objID, 'alert', ...args);\n" +
            "    }\n" +
            "    confirm(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Dialog', this.objID, 'confirm', ...args);\n" +
            "    }\n" +
            "    loading(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Dialog', this.objID, 'loading', ...args);\n" +
            "    }\n" +
            "    custom(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Dialog', this.objID, 'custom', ...args);\n" +
            "    }\n" +
            "    dismiss(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Dialog', this.objID, 'dismiss', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Dialog = Dialog;\n" +
            "var Button = class Button extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Button', ...args);\n" +
            "    }\n" +
            "    set text(arg) {\n" +
            "        this._text = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Button', this.objID, 'setText', arg);\n" +
            "    }\n" +
            "    get text() {\n" +
            "        return this._text;\n" +
            "    }\n" +
            "    set pressed(arg) {\n" +
            "        this._pressed = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Button', this.objID, 'setPressed', arg);\n" +
            "    }\n" +
            "    get pressed() {\n" +
            "        return this._pressed;\n" +
            "    }\n" +
            "    set disabled(arg) {\n" +
            "        this._disabled = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Button', this.objID, 'setDisabled', arg);\n" +
            "    }\n" +
            "    get disabled() {\n" +
            "        return this._disabled;\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Button = Button;\n" +
            "var List = class List extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('List', ...args);\n" +
            "    }\n" +
            "    set refreshView(arg) {\n" +
            "        this._refreshView = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setRefreshView', arg);\n" +
            "    }\n" +
            "    get refreshView() {\n" +
            "        return this._refreshView;\n" +
            "    }\n" +
            "    set loadMoreView(arg) {\n" +
            "        this._loadMoreView = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setLoadMoreView', arg);\n" +
            "    }\n" +
            "    get loadMoreView() {\n" +
            "        return this._loadMoreView;\n" +
            "    }\n" +
            "    set onRefresh(arg) {\n" +
            "        this._onRefresh = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setOnRefresh', arg);\n" +
            "    }\n" +
            "    get onRefresh() {\n" +
            "        return this._onRefresh;\n" +
            "    }\n" +
            "    set onLoadMore(arg) {\n" +
            "        this._onLoadMore = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setOnLoadMore', arg);\n" +
            "    }\n" +
            "    get onLoadMore() {\n" +
            "        return this._onLoadMore;\n" +
            "    }\n" +
            "    set onRegister(arg) {\n" +
            "        this._onRegister = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setOnRegister', arg);\n" +
            "    }\n" +
            "    get onRegister() {\n" +
            "        return this._onRegister;\n" +
            "    }\n" +
            "    set onCreate(arg) {\n" +
            "        this._onCreate = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setOnCreate', arg);\n" +
            "    }\n" +
            "    get onCreate() {\n" +
            "        return this._onCreate;\n" +
            "    }\n" +
            "    set onUpdate(arg) {\n" +
            "        this._onUpdate = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setOnUpdate', arg);\n" +
            "    }\n" +
            "    get onUpdate() {\n" +
            "        return this._onUpdate;\n" +
            "    }\n" +
            "    set showScrollBar(arg) {\n" +
            "        this._showScrollBar = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setShowScrollBar', arg);\n" +
            "    }\n" +
            "    get showScrollBar() {\n" +
            "        return this._showScrollBar;\n" +
            "    }\n" +
            "    set bounces(arg) {\n" +
            "        this._bounces = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setBounces', arg);\n" +
            "    }\n" +
            "    get bounces() {\n" +
            "        return this._bounces;\n" +
            "    }\n" +
            "    refresh(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('List', this.objID, 'refresh', ...args);\n" +
            "    }\n" +
            "    stopPullRefresh(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('List', this.objID, 'stopPullRefresh', ...args);\n" +
            "    }\n" +
            "    stopLoadMore(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('List', this.objID, 'stopLoadMore', ...args);\n" +
            "    }\n" +
            "    scrollTo(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('List', this.objID, 'scrollTo', ...args);\n" +
            "    }\n" +
            "    scrollBy(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('List', this.objID, 'scrollBy', ...args);\n" +
            "    }\n" +
            "    scrollToPosition(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('List', this.objID, 'scrollToPosition', ...args);\n" +
            "    }\n" +
            "    dbg_getDescription(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('List', this.objID, 'dbg_getDescription', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.List = List;\n" +
            "var View = class View extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('View', ...args);\n" +
            "    }\n" +
            "    appendChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('View', this.objID, 'appendChild', ...args);\n" +
            "    }\n" +
            "    removeChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('View', this.objID, 'removeChild', ...args);\n" +
            "    }\n" +
            "    removeAll(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('View', this.objID, 'removeAll', ...args);\n" +
            "    }\n" +
            "    insertBefore(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('View', this.objID, 'insertBefore', ...args);\n" +
            "    }\n" +
            "    replaceChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('View', this.objID, 'replaceChild', ...args);\n" +
            "    }\n" +
            "    getElementById(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        return invoke('View', this.objID, 'getElementById', ...args);\n" +
            "    }\n" +
            "    layout(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('View', this.objID, 'layout', ...args);\n" +
            "    }\n" +
            "    empty(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('View', this.objID, 'empty', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.View = View;\n" +
            "var LottieView = class LottieView extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('LottieView', ...args);\n" +
            "    }\n" +
            "    set src(arg) {\n" +
            "        this._src = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('LottieView', this.objID, 'setSrc', arg);\n" +
            "    }\n" +
            "    get src() {\n" +
            "        return this._src;\n" +
            "    }\n" +
            "    set autoPlay(arg) {\n" +
            "        this._autoPlay = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('LottieView', this.objID, 'setAutoPlay', arg);\n" +
            "    }\n" +
            "    get autoPlay() {\n" +
            "        return this._autoPlay;\n" +
            "    }\n" +
            "    playAnimation(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'playAnimation', ...args);\n" +
            "    }\n" +
            "    resumeAnimation(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'resumeAnimation', ...args);\n" +
            "    }\n" +
            "    pauseAnimation(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'pauseAnimation', ...args);\n" +
            "    }\n" +
            "    cancelAnimation(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'cancelAnimation', ...args);\n" +
            "    }\n" +
            "    playToProgress(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'playToProgress', ...args);\n" +
            "    }\n" +
            "    setLoop(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'setLoop', ...args);\n" +
            "    }\n" +
            "    setOnCompletionCallback(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'setOnCompletionCallback', ...args);\n" +
            "    }\n" +
            "    setOnDataReadyCallback(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'setOnDataReadyCallback', ...args);\n" +
            "    }\n" +
            "    setOnDataFailedCallback(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'setOnDataFailedCallback', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.LottieView = LottieView;\n" +
            "var Anchor = class Anchor extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Anchor', ...args);\n" +
            "    }\n" +
            "    appendChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Anchor', this.objID, 'appendChild', ...args);\n" +
            "    }\n" +
            "    removeChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Anchor', this.objID, 'removeChild', ...args);\n" +
            "    }\n" +
            "    removeAll(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Anchor', this.objID, 'removeAll', ...args);\n" +
            "    }\n" +
            "    insertBefore(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Anchor', this.objID, 'insertBefore', ...args);\n" +
            "    }\n" +
            "    replaceChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Anchor', this.objID, 'replaceChild', ...args);\n" +
            "    }\n" +
            "    getElementById(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        return invoke('Anchor', this.objID, 'getElementById', ...args);\n" +
            "    }\n" +
            "    layout(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Anchor', this.objID, 'layout', ...args);\n" +
            "    }\n" +
            "    empty(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Anchor', this.objID, 'empty', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Anchor = Anchor;\n" +
            "var Text = class Text extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Text', ...args);\n" +
            "    }\n" +
            "    set text(arg) {\n" +
            "        this._text = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Text', this.objID, 'setText', arg);\n" +
            "    }\n" +
            "    get text() {\n" +
            "        return this._text;\n" +
            "    }\n" +
            "    set richText(arg) {\n" +
            "        this._richText = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Text', this.objID, 'setRichText', arg);\n" +
            "    }\n" +
            "    get richText() {\n" +
            "        return this._richText;\n" +
            "    }\n" +
            "    set formattedText(arg) {\n" +
            "        this._formattedText = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Text', this.objID, 'setFormattedText', arg);\n" +
            "    }\n" +
            "    get formattedText() {\n" +
            "        return this._formattedText;\n" +
            "    }\n" +
            "    set textCopyEnable(arg) {\n" +
            "        this._textCopyEnable = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Text', this.objID, 'setTextCopyEnable', arg);\n" +
            "    }\n" +
            "    get textCopyEnable() {\n" +
            "        return this._textCopyEnable;\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Text = Text;\n" +
            "var Scroller = class Scroller extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Scroller', ...args);\n" +
            "    }\n" +
            "    appendChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'appendChild', ...args);\n" +
            "    }\n" +
            "    removeChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'removeChild', ...args);\n" +
            "    }\n" +
            "    removeAll(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'removeAll', ...args);\n" +
            "    }\n" +
            "    insertBefore(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'insertBefore', ...args);\n" +
            "    }\n" +
            "    replaceChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'replaceChild', ...args);\n" +
            "    }\n" +
            "    getElementById(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        return invoke('Scroller', this.objID, 'getSubview', ...args);\n" +
            "    }\n" +
            "    layout(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'layout', ...args);\n" +
            "    }\n" +
            "    set showScrollBar(arg) {\n" +
            "        this._showScrollBar = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Scroller', this.objID, 'setShowScrollBar', arg);\n" +
            "    }\n" +
            "    get showScrollBar() {\n" +
            "        return this._showScrollBar;\n" +
            "    }\n" +
            "    set refreshView(arg) {\n" +
            "        this._refreshView = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Scroller', this.objID, 'setRefreshView', arg);\n" +
            "    }\n" +
            "    get refreshView() {\n" +
            "        return this._refreshView;\n" +
            "    }\n" +
            "    set loadMoreView(arg) {\n" +
            "        this._loadMoreView = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Scroller', this.objID, 'setLoadMoreView', arg);\n" +
            "    }\n" +
            "    get loadMoreView() {\n" +
            "        return this._loadMoreView;\n" +
            "    }\n" +
            "    set onRefresh(arg) {\n" +
            "        this._onRefresh = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Scroller', this.objID, 'setOnRefresh', arg);\n" +
            "    }\n" +
            "    get onRefresh() {\n" +
            "        return this._onRefresh;\n" +
            "    }\n" +
            "    set onLoadMore(arg) {\n" +
            "        this._onLoadMore = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Scroller', this.objID, 'setOnLoadMore', arg);\n" +
            "    }\n" +
            "    get onLoadMore() {\n" +
            "        return this._onLoadMore;\n" +
            "    }\n" +
            "    stopPullRefresh(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'stopPullRefresh', ...args);\n" +
            "    }\n" +
            "    stopLoadMore(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'stopLoadMore', ...args);\n" +
            "    }\n" +
            "    set bounces(arg) {\n" +
            "        this._bounces = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Scroller', this.objID, 'setBounces', arg);\n" +
            "    }\n" +
            "    get bounces() {\n" +
            "        return this._bounces;\n" +
            "    }\n" +
            "    scrollTo(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'scrollTo', ...args);\n" +
            "    }\n" +
            "    scrollBy(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'scrollBy', ...args);\n" +
            "    }\n" +
            "    scrollToTop(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'scrollToTop', ...args);\n" +
            "    }\n" +
            "    scrollToBottom(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'scrollToBottom', ...args);\n" +
            "    }\n" +
            "    setOnScrollToTopListener(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'setOnScrollToTopListener', ...args);\n" +
            "    }\n" +
            "    setOnScrollToBottomListener(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'setOnScrollToBottomListener', ...args);\n" +
            "    }\n" +
            "    updateContentSize(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'updateContentSize', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Scroller = Scroller;\n" +
            "var HorizontalScroller = class HorizontalScroller extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('HorizontalScroller', ...args);\n" +
            "    }\n" +
            "    appendChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'appendChild', ...args);\n" +
            "    }\n" +
            "    removeChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'removeChild', ...args);\n" +
            "    }\n" +
            "    removeAll(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'removeAll', ...args);\n" +
            "    }\n" +
            "    insertBefore(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'insertBefore', ...args);\n" +
            "    }\n" +
            "    replaceChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'replaceChild', ...args);\n" +
            "    }\n" +
            "    getElementById(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        return invoke('HorizontalScroller', this.objID, 'getSubview', ...args);\n" +
            "    }\n" +
            "    layout(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'layout', ...args);\n" +
            "    }\n" +
            "    set showScrollBar(arg) {\n" +
            "        this._showScrollBar = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('HorizontalScroller', this.objID, 'setShowScrollBar', arg);\n" +
            "    }\n" +
            "    get showScrollBar() {\n" +
            "        return this._showScrollBar;\n" +
            "    }\n" +
            "    set bounces(arg) {\n" +
            "        this._bounces = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('HorizontalScroller', this.objID, 'setBounces', arg);\n" +
            "    }\n" +
            "    get bounces() {\n" +
            "        return this._bounces;\n" +
            "    }\n" +
            "    scrollTo(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'scrollTo', ...args);\n" +
            "    }\n" +
            "    scrollBy(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'scrollBy', ...args);\n" +
            "    }\n" +
            "    scrollToTop(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'scrollToTop', ...args);\n" +
            "    }\n" +
            "    scrollToBottom(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'scrollToBottom', ...args);\n" +
            "    }\n" +
            "    setOnScrollToTopListener(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'setOnScrollToTopListener', ...args);\n" +
            "    }\n" +
            "    setOnScrollToBottomListener(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'setOnScrollToBottomListener', ...args);\n" +
            "    }\n" +
            "    updateContentSize(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'updateContentSize', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.HorizontalScroller = HorizontalScroller;\n";
}
