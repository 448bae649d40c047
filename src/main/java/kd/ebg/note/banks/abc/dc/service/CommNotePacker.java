/*
 * Adds the Hermes element, the body of a note request, under the root: the channel, the service
 * and, where given, the task number, each in a child of its own.
 */
package kd.ebg.note.banks.abc.dc.service;

import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

public class CommNotePacker {
    public static Element packHermes(Element root, String channelId, String serviceId) {
        Element hermes = JDomUtils.addChild(root, "Hermes");
        JDomUtils.addChild(hermes, "ChannelId", channelId);//渠道号
        JDomUtils.addChild(hermes, "ServiceId", serviceId);//服务号
        return hermes;
    }

    public static Element packHermes(Element root, String channelId, String serviceId, String taskId) {
        Element hermes = packHermes(root, channelId, serviceId);
        JDomUtils.addChild(hermes, "TaskId", taskId);//任务号
        return hermes;
    }
}
